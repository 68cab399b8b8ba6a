/*
 * Turns the actions of an event screen into results. A load action starts two things: a one-shot
 * load that also marks the event read, and a live subscription to the stored event and feature
 * toggles. Message, HTML-body and event actions go to their delegates. All branches merge into one
 * result stream, so their results may interleave.
 */
package com.vallelix.viewmodel.events

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.EventModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.storage.repository.MessageRepository
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.usecase.LoadEventUseCase
import com.vallelix.usecase.MarkMessageReadUseCaseRx
import com.vallelix.util.combineLatestWithPair
import com.vallelix.viewmodel.delegates.event.EventAction
import com.vallelix.viewmodel.delegates.event.EventActionsInteractorDelegate
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyAction
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyInteractorDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailAction
import com.vallelix.viewmodel.rx.Action
import com.vallelix.viewmodel.rx.Interactor
import com.vallelix.viewmodel.rx.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

/**
 * Holds no mutable state, and every stream it builds depends only on the injected repositories,
 * use cases and delegates.
 */
class EventInteractor(
    private val messageRepository: MessageRepository,
    private val loadMessageUseCase: LoadEventUseCase,
    @IoScheduler private val ioScheduler: Scheduler,
    private val markMessageReadUseCase: MarkMessageReadUseCaseRx,
    private val messageActionsInteractorDelegate: MessageActionsInteractorDelegate,
    private val htmlBodyInteractorDelegate: HtmlBodyInteractorDelegate,
    private val eventActionsInteractorDelegate: EventActionsInteractorDelegate,
    private val featureToggleRepository: FeatureToggleRepository
) : Interactor<Action, Result> {

    /**
     * publish lets the five ofType branches share one subscription to the incoming actions.
     * observeOn moves all downstream work onto the IO scheduler. An action matching none of the
     * listed types yields nothing.
     */
    override fun actionProcessor(): ObservableTransformer<in Action, out Result> =
        ObservableTransformer<Action, Result> { observable ->
            observable.observeOn(ioScheduler)
                .publish { shared ->
                    Observable.merge(
                        listOf(
                            shared.ofType(EventItemAction.LoadData::class.java).compose(loadDataProcessor),
                            shared.ofType(EventItemAction.LoadData::class.java).compose(subscribeToDataProcessor),
                            shared.ofType(MessageDetailAction::class.java).compose(messageActionsInteractorDelegate.actionProcessor()),
                            shared.ofType(HtmlBodyAction::class.java).compose(htmlBodyInteractorDelegate.actionProcessor()),
                            shared.ofType(EventAction::class.java).compose(eventActionsInteractorDelegate.actionProcessor())
                        )
                    )
                }
        }

    /**
     * distinctUntilChanged ignores a LoadData equal to the previous one in all three fields, so
     * the current subscription stays open. switchMap disposes the old subscription when a
     * different one arrives. filterSome drops empty lookups, so nothing is emitted until the event
     * is stored, and then each change to the event or the toggles emits a new LoadingSucceed. An
     * error becomes LoadingFailed and ends only this inner stream.
     */
    private val subscribeToDataProcessor =
        ObservableTransformer<EventItemAction.LoadData, EventItemResult> { observable ->
            observable
                .distinctUntilChanged()
                .switchMap { action ->
                    combineLatestWithPair(
                        messageRepository
                            .observeByEid(action.messageEid)
                            .filterSome(),
                        featureToggleRepository
                            .observeCombinedToggles()
                    ).map<EventItemResult> { (message, toggleModel) ->
                        EventItemResult.LoadingSucceed(message as EventModel, toggleModel)
                    }
                    .onErrorReturn { EventItemResult.LoadingFailed(it) }
                }
        }

    /**
     * Runs on every LoadData, even a repeated one. concatWith starts each stage only after the
     * previous one completes. A successful run emits LoadingStarted, then whatever the use case
     * emits, then LoadingFinished, and only then marks the event read. A failed load emits
     * LoadingStarted then LoadingFailed, and the event is not marked read.
     */
    private val loadDataProcessor =
        ObservableTransformer<EventItemAction.LoadData, EventItemResult> { observable ->
            observable
                .switchMap { action ->
                    loadMessageUseCase.execute(
                        action.networkEid,
                        action.messageEid,
                        action.audienceSize
                    )
                        .toObservable<EventItemResult>()
                        .startWithItem(EventItemResult.LoadingStarted)
                        .concatWith(Observable.just<EventItemResult>(EventItemResult.LoadingFinished))
                        // Marking as read is best effort; its failure does not fail the load.
                        .concatWith(
                            markMessageReadUseCase.execute(
                                action.networkEid,
                                action.messageEid,
                                MessageModel.Type.EVENT
                            )
                                .onErrorComplete()
                                .toObservable()
                        )
                        .onErrorReturn { EventItemResult.LoadingFailed(it) }
                }
        }
}
