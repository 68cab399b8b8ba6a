/*
 * Turns edit-history load requests into a stream of results for the view model's reducer.
 * actionProcessor moves incoming actions onto the injected IO scheduler and shares them through
 * publish. Each LoadData is routed through loadDataProcessor, and its results are merged back into
 * one output stream.
 */
package com.vallelix.viewmodel.edithistory

import com.vallelix.dagger.IoScheduler
import com.vallelix.usecase.GetEditHistoryUseCase
import com.vallelix.util.concatWith
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult
import com.vallelix.viewmodel.rx.Interactor
import com.vallelix.viewmodel.rx.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class EditHistoryInteractor(
    private val editHistoryUseCase: GetEditHistoryUseCase,
    @IoScheduler private val scheduler: Scheduler
) : Interactor<EditHistoryAction, Result> {
    /**
     * switchMap drops the results of an earlier request when a new LoadData arrives, so only the
     * latest message's history reaches the state. Each load emits LoadingStarted, then DataLoaded
     * on success, or LoadingFailed followed by an Error result on failure.
     */
    private val loadDataProcessor: ObservableTransformer<EditHistoryAction.LoadData, Result> =
        ObservableTransformer { actions ->
            actions.switchMap { actionData ->
                val actionObservable: Observable<Result> =
                    editHistoryUseCase.execute(
                        actionData.networkEid,
                        actionData.messageEid
                    )
                        .map<Result> { messages ->
                            EditHistoryResult.DataLoaded(messages)
                        }
                        .toObservable()
                        .startWithItem(EditHistoryResult.LoadingStarted)
                        .onErrorResumeNext { error ->
                            Observable.just<Result>(
                                EditHistoryResult.LoadingFailed,
                                MessageDetailResult.Error(error)
                            )
                        }
                // onErrorResumeNext turns failures into ordinary items, so this stream completes
                // normally in both cases before LoadingFinished is attached.
                actionObservable.concatWith(EditHistoryResult.LoadingFinished)
            }
        }

    override fun actionProcessor(): ObservableTransformer<EditHistoryAction, Result> =
        ObservableTransformer {
            it.observeOn(scheduler).publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(EditHistoryAction.LoadData::class.java)
                            .compose(loadDataProcessor)
                    )
                )
            }
        }
}
