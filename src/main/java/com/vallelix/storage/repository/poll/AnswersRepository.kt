/*
 * Keeps poll answers in memory in one map, keyed by poll eid and held by a BehaviorSubject; save
 * writes into that map and re-emits it to every observer.
 */
package com.vallelix.storage.repository.poll

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.AnswerModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.ConcurrentHashMap

class AnswersRepository(@IoScheduler private val scheduler: Scheduler) {

    private val storage = BehaviorSubject.createDefault(ConcurrentHashMap<String, List<AnswerModel>>())

    fun observe(pollEid: String): Observable<List<AnswerModel>> {
        return storage.observeOn(scheduler)
            .map {
                // Each save re-emits the whole map, so observers of other polls get their
                // unchanged list again; an unknown eid yields an empty list.
                it[pollEid] ?: emptyList()
            }
    }

    fun save(pollEid: String, answers: List<AnswerModel>) {
        val cache = storage.value
            ?: throw IllegalStateException("No value inside answersMap cache subject!")

        cache[pollEid] = answers

        storage.onNext(cache)
    }

    operator fun get(pollEid: String): List<AnswerModel> {
        val cache = storage.value
            ?: throw IllegalStateException("No value inside answersMap cache subject!")

        return cache[pollEid] ?: emptyList()
    }
}
