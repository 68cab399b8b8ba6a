/*
 * Exposes stored messages as typed domain models, re-reading one message from the database
 * whenever that message's own trigger fires. The stored message type string picks the model
 * factory, and types with no factory come out as None. Read-state changes are written straight to
 * the database handler.
 */
package com.vallelix.storage.repository

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Message
import com.vallelix.model.domain.AppUpdateModel
import com.vallelix.model.domain.CommentModel
import com.vallelix.model.domain.EventModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.NewsModel
import com.vallelix.model.domain.PollModel
import com.vallelix.model.domain.UpdateModel
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class MessageRepository(
    private val dbHandler: IDBHandler,
    private val dbUpdateTrigger: DBUpdateTrigger,
    @IoScheduler private val scheduler: Scheduler,
) {
    fun observeByEid(eid: String): Observable<Optional<MessageModel>> {
        // Each trigger reads the row again on the io scheduler, and distinctUntilChanged
        // suppresses equal results.
        return dbUpdateTrigger.observe(DBUpdateTriggerIndex.Message(eid)).observeOn(scheduler).flatMap {
            Observable.fromCallable {
                // A missing row and an unknown message type both come out as None.
                dbHandler.getMessage(eid)?.fromLegacy().toOptional()
            }
        }.distinctUntilChanged()
    }

    fun markMessageRead(messageEid: String, read: Boolean) {
        // Emits no trigger itself; observers update only if the handler fires the message trigger.
        dbHandler.updateMessageRead(messageEid, read)
    }

    private fun Message.fromLegacy(): MessageModel? {
        return when (messageType) {
            "update" -> UpdateModel.Companion.fromLegacyMessage(this)
            "news" -> NewsModel.Companion.fromLegacyMessage(this)
            "poll" -> PollModel.Companion.fromLegacyMessage(this)
            "event" -> EventModel.Companion.fromLegacyMessage(this)
            "comment" -> CommentModel.Companion.fromLegacyMessage(this)
            "app_update" -> AppUpdateModel.Companion.fromLegacyMessage(this)
            else -> null
        }
    }
}
