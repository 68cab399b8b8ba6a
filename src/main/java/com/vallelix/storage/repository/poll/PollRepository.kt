/*
 * Reads a poll from the database as a legacy message converted to PollModel, and reads it again
 * whenever the trigger for that message eid fires.
 */
package com.vallelix.storage.repository.poll

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.PollModel
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.DBUpdateTrigger
import com.vallelix.storage.repository.DBUpdateTriggerIndex

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class PollRepository(
    private val dbHandler: IDBHandler,
    private val dbUpdateTrigger: DBUpdateTrigger,
    @IoScheduler private val scheduler: Scheduler,
) {
    fun observe(pollEid: String): Observable<PollModel> {
        return dbUpdateTrigger.observe(DBUpdateTriggerIndex.Message(pollEid))
            .observeOn(scheduler)
            .flatMap { get(pollEid).toObservable() }
            .distinctUntilChanged()
    }

    fun get(pollEid: String): Maybe<PollModel> {
        return Maybe.fromCallable {
            dbHandler.getMessage(pollEid)?.let(PollModel::fromLegacyMessage)
        }
    }
}
