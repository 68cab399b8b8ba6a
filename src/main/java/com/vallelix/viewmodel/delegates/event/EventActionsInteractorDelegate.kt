/*
 * Turns a stream of event actions into results by running the matching use case on the IO
 * scheduler. The shared stream is split by action type, each type runs through its own
 * transformer, and the outputs are merged back. Successful work emits nothing, and a failure
 * becomes a single error result.
 */
package com.vallelix.viewmodel.delegates.event

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.MessageModel
import com.vallelix.usecase.CancelEventUseCaseRx
import com.vallelix.usecase.ChangeEventResponseUseCaseRx
import com.vallelix.usecase.LoadMessageUseCase
import com.vallelix.usecase.ReinstateEventUseCaseRx
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult
import com.vallelix.viewmodel.rx.InteractorDelegate
import com.vallelix.viewmodel.rx.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class EventActionsInteractorDelegate(
    @param:IoScheduler private val ioScheduler: Scheduler,
    private val cancelEventUseCaseRx: CancelEventUseCaseRx,
    private val reinstateEventUseCaseRx: ReinstateEventUseCaseRx,
    private val changeEventResponseUseCaseRx: ChangeEventResponseUseCaseRx,
    private val loadMessageUseCase: LoadMessageUseCase,
) : InteractorDelegate<EventAction, Result> {

    /**
     * publish shares one upstream subscription among the three ofType branches, so each action is
     * seen once and handled only by the branch whose type matches.
     */
    override fun actionProcessor(): ObservableTransformer<in EventAction, out Result> =
        ObservableTransformer { actions ->
            actions.observeOn(ioScheduler)
                .publish { shared ->
                    Observable.merge(
                        listOf(
                            shared.ofType(EventAction.CancelEvent::class.java).compose(cancelEventProcessor),
                            shared.ofType(EventAction.ReinstateEvent::class.java).compose(reinstateEventProcessor),
                            shared.ofType(EventAction.ChangeEventStatus::class.java).compose(changeEventStatusProcessor),
                        ),
                    )
                }
        }

    private val cancelEventProcessor =
        ObservableTransformer<EventAction.CancelEvent, Result> { actions ->
            actions.switchMap {
                asProcessor(
                    cancelEventUseCaseRx.execute(it.networkEid, it.eventEid),
                )
            }
        }

    private val reinstateEventProcessor =
        ObservableTransformer<EventAction.ReinstateEvent, Result> { actions ->
            actions.switchMap {
                asProcessor(
                    reinstateEventUseCaseRx.execute(it.networkEid, it.eventEid),
                )
            }
        }

    private val changeEventStatusProcessor =
        ObservableTransformer<EventAction.ChangeEventStatus, Result> { actions ->
            actions.switchMap {
                // andThen starts reloading the event message only after the response change
                // completes; if the change fails, the reload never runs and the error goes to
                // asProcessor.
                val loadCompletable =
                    changeEventResponseUseCaseRx.execute(
                        it.networkEid,
                        it.eventEid,
                        it.status,
                    ).andThen(
                        loadMessageUseCase.execute(
                            it.networkEid,
                            it.eventEid,
                            MessageModel.Type.EVENT,
                        ),
                    )

                asProcessor(loadCompletable)
            }
        }

    /**
     * Adapts a use case Completable to the result stream: on success it completes without items,
     * and onErrorReturn replaces an error with one error result before completing, so a failure
     * ends only this inner stream and not the merged action pipeline.
     */
    private fun asProcessor(completable: Completable): Observable<Result> =
        completable
            .subscribeOn(ioScheduler)
            .toObservable<Result>()
            .onErrorReturn {
                MessageDetailResult.Error(it)
            }
}
