/*
 * Keeps locally stored messages in sync with live timeline notifications for a network, group or
 * user timeline. execute ties the injected TimelineWatcher to the subscription's lifetime, and
 * subscribeForEvents registers a listener that passes each notification to handleEvent.
 * handleEvent dispatches on the event name. Most events refetch the message, or its parent, into
 * the cache; unpin either removes the message locally or refetches it; delete goes through
 * DeleteMessageUseCaseRx. Failures in all of this follow-up work are swallowed.
 */
package com.vallelix.usecase

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Message
import com.vallelix.model.domain.MessageModel
import com.vallelix.service.NotificationBus
import com.vallelix.service.TimelineWatcher
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.CacheOptions
import com.vallelix.storage.repository.message.MessageRepository
import com.vallelix.util.executeIgnoreError

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import org.json.JSONObject

class ListenForTimelimeUpdatesUseCase(
    private val dbHandler: IDBHandler,
    private val timelineWatcher: TimelineWatcher,
    private val messageRepository: MessageRepository,
    private val deleteMessageUseCaseRx: DeleteMessageUseCaseRx,
    @IoScheduler private val scheduler: Scheduler,
) {

    fun execute(networkEid: String, groupEid: String?, userEid: String?): Completable {
        // The watcher is destroyed when the Completable is disposed. subscribeOn makes the watch
        // registration run on the IO scheduler.
        return Completable.using(
            { timelineWatcher },
            { subscribeForEvents(it, networkEid, groupEid, userEid) },
            { it.destroy() },
        ).subscribeOn(scheduler)
    }

    private fun subscribeForEvents(
        timeLineWatcher: TimelineWatcher,
        networkEid: String,
        groupEid: String?,
        userEid: String?,
    ): Completable {
        return Completable.defer {
            // Group takes precedence over user: with groupEid "g" and userEid "u" the type is
            // GROUP, and with both null it is NETWORK.
            val timelineType = when {
                groupEid != null -> TimelineType.GROUP
                userEid != null -> TimelineType.USER
                else -> TimelineType.NETWORK
            }
            timeLineWatcher.watch(
                object : NotificationBus.ChannelListener {
                    override fun onNotification(data: JSONObject) {
                        handleEvent(data, networkEid)
                    }
                },
                timelineType,
                networkEid,
                groupEid,
                userEid,
            )
            // never() keeps the stream alive so that Completable.using does not destroy the
            // watcher right after registering; only disposal ends it.
            Completable.never()
        }
    }

    private fun handleEvent(json: JSONObject, networkEid: String) {
        val event: String = json.optString("event")
        val messageEid: String = json.optString("message")
        // optString returns an empty string for a missing key, so notifications without an event
        // name or message id are ignored.
        if (event.isEmpty() || messageEid.isEmpty()) return

        when (event) {
            "create",
            "unlike",
            "toggleLike",
            "like",
            "pin",
            "update",
            "rsvp",
            -> {
                val parent: String = json.optString("parent")
                // When the notification names a parent, the parent is refetched instead of the
                // message itself.
                loadMessage(parent.takeIf { it.isNotEmpty() } ?: messageEid, networkEid)
            }

            "unpin" -> {
                var parent: String = json.optString("parent")
                if (parent.isEmpty()) parent = messageEid
                val oldestMessage = dbHandler.oldestMessage
                // If the parent is the oldest stored message, the notified message is deleted from
                // local storage on the scheduler rather than refetched.
                if (oldestMessage?.eid == parent) {
                    scheduler.executeIgnoreError { dbHandler.removeMessage(messageEid) }
                } else {
                    loadMessage(parent, networkEid)
                }
            }

            "delete" -> {
                // The stored message supplies the type for the delete. A message absent from
                // storage makes the !! throw, and onErrorComplete turns that, like any delete
                // failure, into silent completion.
                Single.fromCallable {
                    dbHandler.getMessage(messageEid)
                }.flatMapCompletable { dbMessage ->
                    deleteMessageUseCaseRx.execute(
                        networkEid,
                        messageEid,
                        MessageModel.Type.fromLegacy(dbMessage!!.messageType),
                    )
                }.subscribeOn(scheduler).onErrorComplete().subscribe()
            }
        }
    }

    private fun loadMessage(eid: String, networkEid: String) {
        // The fetched result is not used here; the repository's cache update is the only effect,
        // and errors are dropped.
        messageRepository.getMessageDetails(
            networkEid,
            eid,
            0,
            MessageRepository.MessageEmbedFlag.FULL_MESSAGE,
            CacheOptions.UPDATE_ONLY,
            object : MessageRepository.MessageCacheListener {
                override fun onSuccess(message: Message, origin: MessageRepository.ResultOrigin?) {}
            },
            object : MessageRepository.ErrorListener {
                override fun onFailure(throwable: Throwable?) {
                    // Do nothing
                }
            },
        )
    }
}
