/*
 * Holds per-poll compose state in memory in one map keyed by poll eid and shared through a
 * BehaviorSubject; save replaces an entry and re-emits the map to observers.
 */
package com.vallelix.storage.repository.poll

import com.vallelix.dagger.IoScheduler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.ConcurrentHashMap

class ComposePollRepository(@IoScheduler private val scheduler: Scheduler) {

    private val storage = BehaviorSubject.createDefault(ConcurrentHashMap<String, ComposePollModel>())

    fun observe(pollEid: String): Observable<ComposePollModel?> {
        return storage.observeOn(scheduler)
            .map {
                // Emits null until a model has been saved for this eid.
                it[pollEid]
            }
    }

    fun save(pollEid: String, poll: ComposePollModel) {
        val cache = storage.value
            ?: throw IllegalStateException("No value inside pollMap cache subject!")

        cache[pollEid] = poll

        storage.onNext(cache)
    }

    operator fun get(pollEid: String): ComposePollModel {
        val cache = storage.value
            ?: throw IllegalStateException("No value inside pollMap cache subject!")

        // Unlike observe, get never returns null: an unsaved eid yields a fresh model carrying
        // only that eid, and that model is not stored.
        return cache[pollEid] ?: ComposePollModel(eid = pollEid)
    }
}
