/*
 * Holds the current search models in memory and replays the latest list to each observer on the IO
 * scheduler.
 */
package com.vallelix.storage.repository.search

import com.vallelix.dagger.IoScheduler
import com.vallelix.usecase.model.SearchModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

class GlobalSearchRepository(@IoScheduler private val ioScheduler: Scheduler) {
    private val searchSubject = BehaviorSubject.createDefault(emptySet<SearchModel>())

    fun observeSearchModels(): Observable<List<SearchModel>> =
        searchSubject.map { it.toList() }
            .observeOn(ioScheduler).distinctUntilChanged()

    fun saveSearchModels(searchModels: List<SearchModel>) {
        // Converting to a set drops duplicate models and keeps first-seen order. Observers get no
        // emission when the resulting list equals the previous one.
        searchSubject.onNext(searchModels.toSet())
    }
}
