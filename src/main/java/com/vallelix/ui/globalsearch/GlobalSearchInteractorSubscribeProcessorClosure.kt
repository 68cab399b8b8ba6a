/*
 * Turns each Subscribe action into a stream of Loaded results built from the interactor's search
 * models, last query and feature toggles. switchMap disposes the previous inner stream when a new
 * Subscribe arrives, so only the latest subscription emits. Each source and their combination drop
 * consecutive equal values before mapping.
 */
package com.vallelix.ui.globalsearch

import com.vallelix.util.combineLatestWithTriple
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class GlobalSearchInteractorSubscribeProcessorClosure(private val interactor: GlobalSearchInteractor) :
    ObservableTransformer<GlobalSearchAction.Subscribe, GlobalSearchResult> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun apply(actions: Observable<GlobalSearchAction.Subscribe>): Observable<GlobalSearchResult> =
        actions.switchMap {
            val searchModels = interactor.searchRepository.observeSearchModels()
                .distinctUntilChanged()
            val lastQuery = interactor.lastQuerySubject.map(GlobalSearchInteractorSubscribeProcessorClosure1x1x1)
                .distinctUntilChanged()
            val toggles = interactor.featureToggleRepository
                .observeCombinedToggles()
                .map(GlobalSearchInteractorSubscribeProcessorClosure1x1x2)
                .distinctUntilChanged()

            combineLatestWithTriple(searchModels, lastQuery, toggles)
                .distinctUntilChanged()
                .map<GlobalSearchResult> {
                    // The triple's first, second and third parts become the list, the query and
                    // the feedback flag. A failure in any source becomes one Error result and ends
                    // that inner stream.
                    GlobalSearchResult.Loaded(
                        searchList = it.first,
                        query = it.second,
                        isFeedbackActive = it.third
                    )
                }.onErrorReturn { GlobalSearchResult.Error(it) }
        }
}
