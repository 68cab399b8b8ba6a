/*
 * Turns a stream of global search actions into a stream of results. actionProcessor moves actions
 * onto the IO scheduler and shares them. It splits them by type and sends each type to its own
 * transformer, then merges what they emit. A submitted query runs the search use case, and only
 * when that succeeds is the query stored in lastQuerySubject. The all-results navigation later
 * reads that stored query. Navigation and feedback actions become Navigate results, and failures
 * become Error results instead of ending the stream.
 */
package com.vallelix.ui.globalsearch

import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.TimerScheduler
import com.vallelix.model.domain.MessageModel
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.storage.repository.search.GlobalSearchRepository
import com.vallelix.usecase.GetFeedbackFormUrlUseCase
import com.vallelix.usecase.search.GlobalSearchUseCase
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

class GlobalSearchInteractor(
    private val searchUseCase: GlobalSearchUseCase,
    private val getFeedbackFormUrlUseCase: GetFeedbackFormUrlUseCase,
    internal val searchRepository: GlobalSearchRepository,
    internal val featureToggleRepository: FeatureToggleRepository,
    @IoScheduler internal val ioScheduler: Scheduler,
    @TimerScheduler private val timerScheduler: Scheduler
) : Interactor<GlobalSearchAction, GlobalSearchResult> {

    /**
     * Starts as an empty string, so a value can be read before any search has succeeded.
     */
    internal val lastQuerySubject = BehaviorSubject.createDefault("")

    /**
     * Built from this instance, so it can reach the internal repositories, the IO scheduler and
     * lastQuerySubject.
     */
    private val subscribeProcessor: ObservableTransformer<GlobalSearchAction.Subscribe, GlobalSearchResult> =
        GlobalSearchInteractorSubscribeProcessorClosure(this)

    /**
     * switchMap disposes the search still running when a new query arrives. If "a" is submitted
     * and then "ab" before "a" finishes, only "ab" can store its query and emit LoadingFinished.
     */
    private val submitQueryProcessor = ObservableTransformer<GlobalSearchAction.SubmitQuery, GlobalSearchResult> { actions ->
        actions.switchMap {
            // Emits LoadingStarted first and LoadingFinished after the search completes. On
            // failure an Error item replaces the rest, so LoadingFinished is not emitted for that
            // query.
            searchUseCase.execute(it.networkEid, it.query)
                .andThen(Completable.fromCallable {
                    // A null query is stored as an empty string.
                    lastQuerySubject.onNext(it.query ?: "")
                })
                .toObservable<GlobalSearchResult>()
                .startWithItem(GlobalSearchResult.LoadingStarted)
                .concatWith(Observable.just(GlobalSearchResult.LoadingFinished))
                .onErrorReturn { GlobalSearchResult.Error(it) }
        }
    }

    /**
     * flatMap handles each tap on its own, so a later tap does not cancel an earlier one.
     */
    private val navigationProcessor = ObservableTransformer<GlobalSearchAction.Navigate, GlobalSearchResult> { actions ->
        actions.flatMap {
            // fromCallable catches the exception thrown by mapCommentNavigation, and onErrorReturn
            // turns it into an Error result.
            Observable.fromCallable<GlobalSearchResult> {
                with(it.searchItemUiModel) {
                    val navigation = when(type) {
                        SearchItemUiModel.SearchItemType.USER -> SearchNavigation.User(targetEid)
                        SearchItemUiModel.SearchItemType.UPDATE -> SearchNavigation.Update(targetEid)
                        // A comment opens the screen of the message it belongs to, chosen by
                        // parentType.
                        SearchItemUiModel.SearchItemType.COMMENT -> mapCommentNavigation(targetEid, parentType)
                        SearchItemUiModel.SearchItemType.PRIVATE_MESSAGE -> SearchNavigation.Conversation(targetEid)
                        SearchItemUiModel.SearchItemType.NEWS -> SearchNavigation.News(targetEid)
                    }
                    GlobalSearchResult.Navigate(navigation)
                }
            }.onErrorReturn { GlobalSearchResult.Error(it) }
        }
    }

    private val navigateToAllResultsProcessor = ObservableTransformer<GlobalSearchAction.NavigateToAllResults, GlobalSearchResult> { actions ->
        actions.switchMap {
            // Reads the query whose search last succeeded at the moment of the tap, which may
            // differ from text typed but not yet searched.
            Observable.just(GlobalSearchResult.Navigate(SearchNavigation.AllResults(lastQuerySubject.value, it.searchItemType)))
        }
    }

    private val feedbackFormProcessor = ObservableTransformer<GlobalSearchAction.OpenFeedback, GlobalSearchResult> { actions ->
        actions.flatMap {
            // Passes a fixed form key, and the returned URL becomes a Feedback navigation.
            getFeedbackFormUrlUseCase.execute("HkHTl6eI")
                .toObservable()
                .map<GlobalSearchResult> { GlobalSearchResult.Navigate(SearchNavigation.Feedback(it)) }
                .onErrorReturn { GlobalSearchResult.Error(it) }
        }
    }

    /**
     * APP_UPDATE goes to the same Update destination as UPDATE. A null parentType or any other
     * type throws.
     */
    @Throws(Exception::class)
    private fun mapCommentNavigation(eid: String, parentType: MessageModel.Type?): SearchNavigation {
        return when (parentType) {
            MessageModel.Type.EVENT -> SearchNavigation.Event(eid)
            MessageModel.Type.UPDATE -> SearchNavigation.Update(eid)
            MessageModel.Type.POLL -> SearchNavigation.Poll(eid)
            MessageModel.Type.APP_UPDATE -> SearchNavigation.Update(eid)
            MessageModel.Type.NEWS -> SearchNavigation.News(eid)
            else -> throw Exception("shouldn't happen")
        }
    }

    override fun actionProcessor(): ObservableTransformer<in GlobalSearchAction, out GlobalSearchResult> {
        // publish shares one upstream subscription among the five ofType branches, so each action
        // reaches only the branch for its type. An action of any other type produces no result.
        return ObservableTransformer<GlobalSearchAction, GlobalSearchResult> { actions ->
            actions
                .observeOn(ioScheduler)
                .publish { shared ->
                    Observable.merge(
                        listOf(
                            shared.ofType(GlobalSearchAction.Subscribe::class.java).compose(subscribeProcessor),
                            shared.ofType(GlobalSearchAction.SubmitQuery::class.java).compose(submitQueryProcessor),
                            shared.ofType(GlobalSearchAction.Navigate::class.java).compose(navigationProcessor),
                            shared.ofType(GlobalSearchAction.OpenFeedback::class.java).compose(feedbackFormProcessor),
                            shared.ofType(GlobalSearchAction.NavigateToAllResults::class.java).compose(navigateToAllResultsProcessor),
                        )
                    )
                }
        }
    }
}
