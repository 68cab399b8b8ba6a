/*
 * Turns recipient-list actions into results on the I/O scheduler. LoadData starts observing the
 * recipients stored for a message, and LoadMore asks the use case for one page from an offset.
 * LoadMore itself emits no recipients, only loading markers and the has-more flag. List contents
 * reach the caller only through the LoadData observation.
 */
package com.vallelix.viewmodel.recipeints

import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.TimerScheduler
import com.vallelix.storage.repository.RecipientsRepository
import com.vallelix.usecase.GetMessageRecipientsUseCase
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

/**
 * Loads the recipients of a message page by page into the [RecipientsRepository] and emits what is stored there.
 */
class MessageRecipientsListInteractor(
    private val getMessageRecipientsUseCase: GetMessageRecipientsUseCase,
    private val recipientsRepository: RecipientsRepository,
    @TimerScheduler private val timerScheduler: Scheduler,
    @IoScheduler private val ioScheduler: Scheduler
) : Interactor<MessageRecipientsListAction, MessageRecipientsListResult> {

    /**
     * publish gives both ofType branches one shared subscription to the actions, so each action is
     * read once and routed by its subtype. merge interleaves the branches' results. The processor
     * properties below are read only when this transformer is applied, after construction has set
     * them.
     */
    override fun actionProcessor(): ObservableTransformer<in MessageRecipientsListAction, out MessageRecipientsListResult> =
        ObservableTransformer<MessageRecipientsListAction, MessageRecipientsListResult> { actions ->
            actions.observeOn(ioScheduler).publish { shared ->
                Observable.merge(
                    shared.ofType(MessageRecipientsListAction.LoadData::class.java).compose(subscribeToDataProcessor),
                    shared.ofType(MessageRecipientsListAction.LoadMore::class.java).compose(loadMoreProcessor)
                )
            }
        }

    /**
     * switchMap drops the previous repository observation when a new LoadData arrives.
     * onErrorReturn turns a failure into one Error and ends only that inner observation, while
     * later LoadData actions still start new ones.
     */
    private val subscribeToDataProcessor =
        ObservableTransformer<MessageRecipientsListAction.LoadData, MessageRecipientsListResult> { actions ->
            actions.switchMap { action ->
                recipientsRepository.observeRecipeintsByMessage(action.messageEid)
                    .map<MessageRecipientsListResult> { MessageRecipientsListResult.ItemsLoaded(it) }
                    .onErrorReturn { MessageRecipientsListResult.Error(it) }
            }
        }

    /**
     * Each LoadMore emits LoadingStarted, then HasMoreChanged with the use case's answer, then
     * LoadingFinished 200 ms later on the timer scheduler. A failure replaces the rest with Error,
     * so no LoadingFinished follows it. A newer LoadMore cancels the current one, including its
     * pending LoadingFinished.
     */
    private val loadMoreProcessor =
        ObservableTransformer<MessageRecipientsListAction.LoadMore, MessageRecipientsListResult> { actions ->
            actions.switchMap { action ->
                getMessageRecipientsUseCase.execute(action.networkEid, action.messageEid, action.offset)
                    .map<MessageRecipientsListResult> { MessageRecipientsListResult.HasMoreChanged(it) }
                    .toObservable()
                    .startWithItem(MessageRecipientsListResult.LoadingStarted)
                    .concatWith(Observable.just(MessageRecipientsListResult.LoadingFinished).delay(200, TimeUnit.MILLISECONDS, timerScheduler))
                    .onErrorReturn { MessageRecipientsListResult.Error(it) }
            }
        }
}
