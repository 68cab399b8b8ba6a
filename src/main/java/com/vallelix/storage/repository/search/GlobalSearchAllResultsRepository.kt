/*
 * Keeps the latest search result for each item type in one shared map and republishes the map
 * after each write, so observers see changes to their own type. saveSearchResults stores or
 * replaces a type's model, while addSearchResults appends another page and needs an earlier save
 * for that type.
 */
package com.vallelix.storage.repository.search

import com.gojuno.koptional.rxjava3.filterSome
import com.gojuno.koptional.toOptional
import com.vallelix.dagger.IoScheduler
import com.vallelix.usecase.model.SearchItemType
import com.vallelix.usecase.model.SearchModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class GlobalSearchAllResultsRepository(@IoScheduler private val ioScheduler: Scheduler) {

    private val searchResultsSubject =
        BehaviorSubject.createDefault(ConcurrentHashMap<SearchItemType, SearchModel>())

    /**
     * Types with no entry are filtered out. distinctUntilChanged skips emissions where this type's
     * model is unchanged, such as when only another type was written.
     */
    fun observeSearchResults(type: SearchItemType): Observable<SearchModel> {
        return searchResultsSubject.observeOn(ioScheduler)
            .map { it[type].toOptional() }
            .filterSome()
            .distinctUntilChanged()
    }

    fun saveSearchResults(type: SearchItemType, searchModel: SearchModel) {
        val result = searchResultsSubject.value!!
        result[type] = searchModel
        searchResultsSubject.onNext(result)
    }

    fun addSearchResults(type: SearchItemType, model: SearchModel) = synchronized(this) {
        val result = searchResultsSubject.value!!
        // Throws if nothing was saved for this type yet. The hit count is replaced, not summed: 20
        // old results plus 20 new with numberOfHits 57 gives 40 results and 57 hits.
        val oldResults = result[type]!!
        result[type] = oldResults.copy(
            results = oldResults.results + model.results,
            numberOfHits = model.numberOfHits
        )
        searchResultsSubject.onNext(result)
    }
}
