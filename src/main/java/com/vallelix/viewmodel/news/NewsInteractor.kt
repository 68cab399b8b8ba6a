/*
 * Turns a stream of actions into a stream of results for one news message. Actions are moved onto
 * the IO scheduler, shared once and split by type. Each LoadDataAndRead feeds two processors: one
 * loads the message and then marks it read, and the other keeps observing the stored message,
 * optionally with its translation, alongside feature toggles. Other actions go to the delegates or
 * the acknowledge use case, and all results merge into one stream.
 */
package com.vallelix.viewmodel.news

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.NewsModel
import com.vallelix.storage.repository.MessageRepository
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.usecase.AcknowledgeNewsReadUseCase
import com.vallelix.usecase.LoadMessageUseCase
import com.vallelix.usecase.LoadMessageWithTranslationUseCase
import com.vallelix.usecase.MarkMessageReadUseCaseRx
import com.vallelix.util.combineLatestWithPair
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyAction
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyInteractorDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailAction
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult
import com.vallelix.viewmodel.rx.Action
import com.vallelix.viewmodel.rx.Interactor
import com.vallelix.viewmodel.rx.Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class NewsInteractor(
    private val messageRepository: MessageRepository,
    private val loadMessageTranslationUseCase: LoadMessageWithTranslationUseCase,
    private val loadMessageUseCase: LoadMessageUseCase,
    private val markMessageReadUseCase: MarkMessageReadUseCaseRx,
    @IoScheduler private val ioScheduler: Scheduler,
    private val messageActionsInteractorDelegate: MessageActionsInteractorDelegate,
    private val htmlBodyInteractorDelegate: HtmlBodyInteractorDelegate,
    private val featureToggleRepository: FeatureToggleRepository,
    private val acknowledgeNewsReadUseCase: AcknowledgeNewsReadUseCase
) : Interactor<Action, Result> {

    /**
     * Consecutive equal LoadDataAndRead values are dropped, because data-class equality compares
     * all three fields, so a repeat keeps the current subscription. A different action makes
     * switchMap dispose the old stream and start a new one.
     */
    private val subscribeToDataProcessor = ObservableTransformer<NewsItemAction.LoadDataAndRead, NewsItemResult> { actions ->
        actions.distinctUntilChanged()
            .switchMap { action ->
                if (action.withTranslation) {
                    // The first part of the pair is cast to NewsModel and the optional second part
                    // becomes the nullable translation. A failed cast or load ends this inner
                    // stream with LoadingFailed.
                    loadMessageTranslationUseCase.execute(action.messageEid)
                        .combineLatestWithPair(featureToggleRepository.observeCombinedToggles())
                        .map<NewsItemResult> { (model, toggles) ->
                            NewsItemResult.LoadingSucceed(model.first as NewsModel, model.second.toNullable(), toggles)
                        }
                        .onErrorReturn(NewsItemResult::LoadingFailed)
                } else {
                    // filterSome skips empty optionals, so nothing is emitted until the message is
                    // stored, and the translation is always null on this path.
                    messageRepository.observeByEid(action.messageEid)
                        .filterSome()
                        .combineLatestWithPair(featureToggleRepository.observeCombinedToggles())
                        .map<NewsItemResult> { (model, toggles) ->
                            NewsItemResult.LoadingSucceed(model as NewsModel, null, toggles)
                        }
                        .onErrorReturn(NewsItemResult::LoadingFailed)
                }
            }
    }

    /**
     * Emits LoadingStarted, runs the load, which yields no items, then emits LoadingFinished and
     * marks the message read. If the load fails, concatenation stops, marking read is skipped and
     * LoadingFailed is emitted. There is no distinctUntilChanged here, so every action reloads.
     */
    private val loadDataProcessor = ObservableTransformer<NewsItemAction.LoadDataAndRead, NewsItemResult> { actions ->
        actions.switchMap { action ->
            loadMessageUseCase.execute(
                action.networkEid,
                action.messageEid,
                MessageModel.Type.NEWS
            )
                .toObservable<NewsItemResult>()
                .startWithItem(NewsItemResult.LoadingStarted)
                .concatWith(Observable.just(NewsItemResult.LoadingFinished))
                // Failures of marking as read are ignored
                .concatWith(markMessageReadUseCase.execute(action.networkEid, action.messageEid, MessageModel.Type.NEWS)
                    .onErrorComplete()
                    .toObservable()
                )
                .onErrorReturn(NewsItemResult::LoadingFailed)
        }
    }

    /**
     * A new AcknowledgeRead disposes any acknowledgement still running. Success emits nothing, and
     * failure emits MessageDetailResult.Error.
     */
    private val acknowledgeReadProcessor = ObservableTransformer<NewsItemAction.AcknowledgeRead, Result> { actions ->
        actions.switchMap { action ->
            acknowledgeNewsReadUseCase.execute(action.networkEid, action.messageEid).asProcessor()
        }
    }

    /**
     * Runs the completable on the IO scheduler and turns its error into a
     * MessageDetailResult.Error item, so the failure does not terminate the merged stream.
     */
    private fun Completable.asProcessor(): Observable<Result> {
        return subscribeOn(ioScheduler)
            .toObservable<Result>()
            .onErrorReturn(MessageDetailResult::Error)
    }

    /**
     * publish subscribes upstream once and shares the actions with all five branches.
     * LoadDataAndRead reaches two of them, so one action both loads the message and starts
     * observing it.
     */
    override fun actionProcessor(): ObservableTransformer<Action, Result> {
        return ObservableTransformer { actions: Observable<Action> ->

            actions.observeOn(ioScheduler)
                .publish { shared ->

                    Observable.merge(
                        listOf(
                            shared.ofType(NewsItemAction.LoadDataAndRead::class.java)
                                .compose(loadDataProcessor),

                            shared.ofType(NewsItemAction.LoadDataAndRead::class.java)
                                .compose(subscribeToDataProcessor),

                            shared.ofType(MessageDetailAction::class.java)
                                .compose(messageActionsInteractorDelegate.actionProcessor()),

                            shared.ofType(HtmlBodyAction::class.java)
                                .compose(htmlBodyInteractorDelegate.actionProcessor()),

                            shared.ofType(NewsItemAction.AcknowledgeRead::class.java)
                                .compose(acknowledgeReadProcessor)
                        )
                    )
                }
        }
    }
}
