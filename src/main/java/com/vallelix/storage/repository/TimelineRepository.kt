/*
 * Builds the timeline for one container by reading its messages from the database each time the
 * global update trigger fires. Each message is converted to a domain model by its type string, and
 * unconvertible ones are skipped. Repeated equal lists are suppressed, so a database update that
 * leaves this container unchanged produces no emission.
 */
package com.vallelix.storage.repository

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Message
import com.vallelix.model.domain.AppUpdateModel
import com.vallelix.model.domain.EventModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.NewsModel
import com.vallelix.model.domain.PollModel
import com.vallelix.model.domain.UpdateModel
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class TimelineRepository(
    private val dbHandler: IDBHandler,
    private val dbUpdateTrigger: DBUpdateTrigger,
    @IoScheduler private val scheduler: Scheduler
) {

    fun observeForTimeline(eid: String, network: Boolean): Observable<List<MessageModel>> =
        dbUpdateTrigger
            .observe(DBUpdateTriggerIndex.Global)
            .observeOn(scheduler)
            .flatMap {
                // The query runs inside fromCallable, so it executes per trigger on the IO
                // scheduler, and a thrown exception ends the stream as an error.
                Observable.fromCallable {
                    dbHandler.getAllMessagesByContainer(eid, network)
                        .mapNotNull { message ->
                            message.fromLegacy()
                        }
                }
            }
            .distinctUntilChanged()

    // Unknown message types are dropped from the timeline
    private fun Message.fromLegacy(): MessageModel? =
        when (messageType) {
            "update" -> UpdateModel.fromLegacyMessage(this)
            "news" -> NewsModel.fromLegacyMessage(this)
            "poll" -> PollModel.fromLegacyMessage(this)
            "event" -> EventModel.fromLegacyMessage(this)
            "app_update" -> AppUpdateModel.fromLegacyMessage(this)
            else -> null
        }
}
