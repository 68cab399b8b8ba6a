/*
 * Turns drilldown search actions from the UI into result events for one search item type. Incoming
 * actions move onto the IO scheduler and are shared once, then split by class so loads,
 * subscriptions and navigation each run in their own transformer before merging back into one
 * result stream. Loads run the search use case and report only whether more results exist, while
 * result lists reach the UI only through the repository subscription. Both paths convert the UI
 * item type to the domain type the same way.
 */
package com.vallelix.ui.globalsearch.drilldown

import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.TimerScheduler
import com.vallelix.model.domain.MessageModel
import com.vallelix.storage.repository.search.GlobalSearchAllResultsRepository
import com.vallelix.ui.globalsearch.SearchItemUiModel
import com.vallelix.ui.globalsearch.SearchNavigation
import com.vallelix.usecase.model.SearchItemType
import com.vallelix.usecase.search.GlobalSearchForAllResultsUseCase
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

class GlobalSearchDrilldownInteractor(
    private val globalSearchForAllResultsUseCase: GlobalSearchForAllResultsUseCase,
    private val globalSearchAllResultsRepository: GlobalSearchAllResultsRepository,
    @IoScheduler private val ioScheduler: Scheduler,
    @TimerScheduler private val timerScheduler: Scheduler
) : Interactor<GlobalSearchDrilldownAction, GlobalSearchDrilldownResult> {
    override fun actionProcessor(): ObservableTransformer<in GlobalSearchDrilldownAction, out GlobalSearchDrilldownResult> =
        ObservableTransformer { source ->
            source.observeOn(ioScheduler).publish { selectedActions ->
                Observable.merge(
                    listOf(
                        selectedActions.ofType(GlobalSearchDrilldownAction.Load::class.java).compose(loadProcessor),
                        selectedActions.ofType(GlobalSearchDrilldownAction.Subscribe::class.java).compose(subscribeProcessor),
                        selectedActions.ofType(GlobalSearchDrilldownAction.Navigate::class.java).compose(navigationProcessor)
                    )
                )
            }
        }

    private val subscribeProcessor = ObservableTransformer<GlobalSearchDrilldownAction.Subscribe, GlobalSearchDrilldownResult> {
        // switchMap drops the previous repository observation when a new Subscribe arrives, so
        // only the latest requested type keeps emitting.
        it.switchMap { action ->
            globalSearchAllResultsRepository.observeSearchResults(action.type.toDomainModel())
        }.map {
            // Results from the repository are always reported with feedback active.
            GlobalSearchDrilldownResult.Loaded(
                results = it.results,
                isFeedbackActive = true,
                numberOfHits = it.numberOfHits,
                searchItemType = it.searchItemType
            )
        }
    }

    private val loadProcessor = ObservableTransformer<GlobalSearchDrilldownAction.Load, GlobalSearchDrilldownResult> {
        // switchMap cancels a load still in flight when a new Load arrives, so a stale
        // HasMoreChanged or LoadingFinished is never emitted. Each load emits LoadingStarted, then
        // HasMoreChanged with the use case's boolean, then LoadingFinished 200 ms later on the
        // timer scheduler. onErrorReturn sits inside switchMap, so a failure ends only this load
        // with an Error result and later loads still run.
        it.switchMap { action ->
            globalSearchForAllResultsUseCase.execute(
                networkEid = action.networkEid,
                query = action.query,
                type = action.type.toDomainModel(),
                offset = action.offset
            ).map<GlobalSearchDrilldownResult> {
                GlobalSearchDrilldownResult.HasMoreChanged(
                    hasMore = it
                )
            }.toObservable().startWithItem(GlobalSearchDrilldownResult.LoadingStarted)
                .concatWith(
                    // LoadingFinished is emitted with a short delay after the results
                    Observable.just(GlobalSearchDrilldownResult.LoadingFinished)
                        .delay(200, TimeUnit.MILLISECONDS, timerScheduler)
                )
                .onErrorReturn(GlobalSearchDrilldownResult::Error)
        }
    }

    private val navigationProcessor =
        ObservableTransformer<GlobalSearchDrilldownAction.Navigate, GlobalSearchDrilldownResult> {
            // flatMap handles each navigation on its own. fromCallable captures an exception
            // thrown while building the target, such as the one from mapCommentNavigation, and
            // onErrorReturn turns it into an Error result instead of ending the action stream.
            it.flatMap { action ->
                Observable.fromCallable<GlobalSearchDrilldownResult> {
                    GlobalSearchDrilldownResult.Navigate(
                        when (action.searchItemUiModel.type) {
                            SearchItemUiModel.SearchItemType.USER ->
                                SearchNavigation.User(action.searchItemUiModel.targetEid)

                            SearchItemUiModel.SearchItemType.UPDATE ->
                                SearchNavigation.Update(action.searchItemUiModel.targetEid)

                            SearchItemUiModel.SearchItemType.COMMENT ->
                                mapCommentNavigation(
                                    action.searchItemUiModel.targetEid,
                                    action.searchItemUiModel.parentType
                                )

                            SearchItemUiModel.SearchItemType.PRIVATE_MESSAGE ->
                                SearchNavigation.Conversation(action.searchItemUiModel.targetEid)

                            SearchItemUiModel.SearchItemType.NEWS ->
                                SearchNavigation.News(action.searchItemUiModel.targetEid)
                        }
                    )
                }.onErrorReturn(GlobalSearchDrilldownResult::Error)
            }
        }

    /**
     * Chooses the destination of a comment from its parent's message type. APP_UPDATE and UPDATE
     * both lead to the update screen. A null or any other parent type throws, and
     * navigationProcessor reports that as an Error result.
     */
    private fun mapCommentNavigation(targetEid: String, parentType: MessageModel.Type?): SearchNavigation {
        return when (parentType) {
            MessageModel.Type.EVENT -> SearchNavigation.Event(targetEid)
            MessageModel.Type.APP_UPDATE, MessageModel.Type.UPDATE ->
                SearchNavigation.Update(targetEid)

            MessageModel.Type.NEWS -> SearchNavigation.News(targetEid)
            MessageModel.Type.POLL -> SearchNavigation.Poll(targetEid)
            else -> {
                throw Exception("shouldn't happen")
            }
        }
    }

    /**
     * Maps each UI item type to the domain type of the same name. Because the when is an
     * exhaustive expression over the enum, adding a UI constant will not compile until it is
     * mapped here.
     */
    private fun SearchItemUiModel.SearchItemType.toDomainModel() =
        when (this) {
            SearchItemUiModel.SearchItemType.USER -> SearchItemType.USER
            SearchItemUiModel.SearchItemType.UPDATE -> SearchItemType.UPDATE
            SearchItemUiModel.SearchItemType.COMMENT -> SearchItemType.COMMENT
            SearchItemUiModel.SearchItemType.NEWS -> SearchItemType.NEWS
            SearchItemUiModel.SearchItemType.PRIVATE_MESSAGE -> SearchItemType.PRIVATE_MESSAGE
        }
}
