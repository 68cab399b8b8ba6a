/*
 * Streams comments for one parent eid by querying dbHandler again on every global database update,
 * on the IO scheduler. Each result is reversed from getComments order. A result equal to the
 * previous one is dropped before conversion through CommentModel.fromLegacyMessage.
 */
package com.vallelix.storage.repository

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.CommentModel
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class CommentsRepository(
    private val dbHandler: IDBHandler,
    private val dbUpdateTrigger: DBUpdateTrigger,
    @IoScheduler private val ioScheduler: Scheduler,
) {

    fun observeComments(parentEid: String): Observable<List<CommentModel>> =

        dbUpdateTrigger

            .observe(DBUpdateTriggerIndex.Global)

            .observeOn(ioScheduler)

            .map { dbHandler.getComments(parentEid).reversed() }

            .distinctUntilChanged()

            .map { mutableList -> mutableList.map { CommentModel.fromLegacyMessage(it) } }
}
