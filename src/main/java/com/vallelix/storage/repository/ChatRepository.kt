/*
 * Holds chats in memory, keyed by eid, and exposes them as streams. Each write changes the map and
 * pushes Unit through a BehaviorSubject. Observers then re-read the map on the IO scheduler and
 * drop results equal to their previous one. Title and avatar updates apply only to group chats.
 */
package com.vallelix.storage.repository

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.ChatModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class ChatRepository(@IoScheduler private val ioScheduler: Scheduler) {

    private val chatsMap = ConcurrentHashMap<String, ChatModel>()

    /**
     * Starts with a value, so new subscribers read the map at once, even before any save.
     */
    private val updatedTrigger: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)

    /**
     * Sorted by lastUpdated in ascending order; an update that leaves the list equal emits
     * nothing.
     */
    fun observeChats(): Observable<List<ChatModel>> = updatedTrigger

        .observeOn(ioScheduler)

        .map { chatsMap.values.sortedBy { it.lastUpdated } }

        .distinctUntilChanged()

    /**
     * Emits an empty Optional while the eid is absent and stays silent when only other chats
     * change.
     */
    fun observeChatByEid(eid: String): Observable<Optional<ChatModel>> = updatedTrigger

        .observeOn(ioScheduler)

        .map { chatsMap[eid].toOptional() }

        .distinctUntilChanged()

    /**
     * Saving a chat whose eid already exists replaces the stored one.
     */
    fun saveChat(chat: ChatModel) {

        chatsMap[chat.eid] = chat

        updatedTrigger.onNext(Unit)
    }

    fun updateTitle(chatEid: String, newTitle: String?) {

        // An unknown eid or a non-group chat causes no write and no emission.
        chatsMap[chatEid]

            ?.takeIf { it.details as? ChatModel.ChatDetails.Group != null }

            ?.also { chatMode ->

                chatsMap[chatEid] = chatMode.copy(details = (chatMode.details as ChatModel.ChatDetails.Group).copy(title = newTitle))

                updatedTrigger.onNext(Unit)
            }
    }

    fun updateAvatar(chatEid: String, avatarUrl: String) {

        chatsMap[chatEid]

            ?.takeIf { it.details as? ChatModel.ChatDetails.Group != null }

            ?.also { chatMode ->

                chatsMap[chatEid] = chatMode.copy(details = (chatMode.details as ChatModel.ChatDetails.Group).copy(iconThumbnailUrl = avatarUrl))

                updatedTrigger.onNext(Unit)
            }
    }
}
