/*
 * Turns the message-detail screen's stream of user actions into a stream of results.
 * actionProcessor moves actions onto the IO scheduler and shares that one upstream. It splits the
 * actions by subtype, passes each subtype through its own transformer, and merges all outputs back
 * into one result stream. The processors written inline wrap a use case call and turn a failure
 * into a MessageDetailResult.Error item, so the failure does not end the stream. The other
 * processors are closure classes built around this delegate, which is why the dependencies are
 * internal rather than private.
 */
package com.vallelix.viewmodel.delegates.messageactions

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.MessageModel
import com.vallelix.storage.repository.MessageRepository
import com.vallelix.storage.repository.message.MessageTranslationRepository
import com.vallelix.usecase.AllowCommentsForMessageUseCaseRx
import com.vallelix.usecase.DeleteMessageUseCaseRx
import com.vallelix.usecase.DownloadFileRxUseCase
import com.vallelix.usecase.LikeMessageUseCaseRx
import com.vallelix.usecase.LockMessageUseCaseRx
import com.vallelix.usecase.PinMessageUseCase
import com.vallelix.usecase.SubscribeToMessageUseCaseRx
import com.vallelix.usecase.TranslateMessageUseCase
import com.vallelix.usecase.UnpinMessageUseCase
import com.vallelix.viewmodel.rx.InteractorDelegate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

/**
 * Plugs into the view model as an InteractorDelegate; each dependency is read by the inline
 * lambdas or by the closure classes that receive this instance.
 */
class MessageActionsInteractorDelegate(
    internal val downloadFileUseCase: DownloadFileRxUseCase,
    internal val messageRepository: MessageRepository,
    internal val pinMessageUseCase: PinMessageUseCase,
    internal val unpinMessageUseCase: UnpinMessageUseCase,
    internal val lockMessageUseCaseRx: LockMessageUseCaseRx,
    internal val likeMessageUseCase: LikeMessageUseCaseRx,
    internal val allowCommentsForMessageUseCase: AllowCommentsForMessageUseCaseRx,
    internal val subscribeToMessageUseCase: SubscribeToMessageUseCaseRx,
    internal val deleteMessageUseCaseRx: DeleteMessageUseCaseRx,
    internal val translateMessageUseCase: TranslateMessageUseCase,
    internal val messageTranslationRepository: MessageTranslationRepository,
    @IoScheduler internal val ioScheduler: Scheduler,
) : InteractorDelegate<MessageDetailAction, MessageDetailResult> {

    internal val subscribeProcessor: ObservableTransformer<MessageDetailAction.ChangeSubscribe, MessageDetailResult> =
        MessageActionsInteractorDelegateSubscribeProcessorClosure(this)

    /**
     * switchMap drops the in-flight call when a newer AllowComments action arrives, so only the
     * latest toggle can report an outcome; a success emits nothing and only an error yields a
     * result.
     */
    internal val allowCommentsProcessor = ObservableTransformer<MessageDetailAction.AllowComments, MessageDetailResult> { actions ->
        actions.switchMap { action ->
            allowCommentsForMessageUseCase.execute(action.networkEid, action.messageEid, action.isCommentable).asProcessor()
        }
    }

    internal val lockMessageProcessor: ObservableTransformer<MessageDetailAction.Lock, MessageDetailResult> =
        MessageActionsInteractorDelegateLockMessageProcessorClosure(this)

    /**
     * The Completable becomes an item-less Observable, so concatWith subscribes to the follow-up
     * only after the delete completes. Deleting a COMMENT emits nothing further and the screen
     * stays open, while any other type emits Navigation(CloseScreen). If the delete fails, the
     * concatenated part never runs and a single Error is emitted instead.
     */
    internal val deleteMessageProcessor = ObservableTransformer<MessageDetailAction.Delete, MessageDetailResult> { actions ->
        actions.switchMap { action ->
            deleteMessageUseCaseRx.execute(action.networkEid, action.messageEid, action.messageType).toObservable<MessageDetailResult>().concatWith(
                if (action.messageType == MessageModel.Type.COMMENT) {
                    Observable.empty()
                } else {
                    Observable.just(MessageDetailResult.Navigation(CloseScreen))
                },
            ).onErrorReturn {
                MessageDetailResult.Error(it)
            }
        }
    }

    /**
     * Like switchMap above: tapping like then unlike quickly cancels the first request and reports
     * only the second.
     */
    internal val likeProcessor = ObservableTransformer<MessageDetailAction.ChageLike, MessageDetailResult> { actions ->
        actions.switchMap { action ->
            likeMessageUseCase.execute(action.networkEid, action.messageEid, action.isLike).asProcessor()
        }
    }

    /**
     * Actions with a null fileUrl are dropped without any result, which keeps the !! below from
     * throwing. flatMap rather than switchMap lets several downloads run at once; each one's error
     * is mapped on its own inner stream, so one failed file does not stop the others.
     */
    internal val downloadFileProcessor = ObservableTransformer<MessageDetailAction.DownloadFile, MessageDetailResult> { actions ->
        actions.filter {
            (it.fileUrl != null)
        }.flatMap { action ->
            downloadFileUseCase.execute(
                action.fileUrl!!,
                action.fileName,
                action.mimeType,
                action.networkEid,
            ).toObservable<MessageDetailResult>()
                .onErrorReturn { MessageDetailResult.Error(it) }
        }
    }

    internal val openRecipientsProcessor: ObservableTransformer<MessageDetailAction.OpenRecipients, MessageDetailResult> =
        MessageActionsInteractorDelegateOpenRecipientsProcessorClosure(this)
    internal val pinMessageProcessor: ObservableTransformer<MessageDetailAction.PinMessage, MessageDetailResult> =
        MessageActionsInteractorDelegatePinMessageProcessorClosure(this)
    internal val unpinMessageProcessor: ObservableTransformer<MessageDetailAction.UnpinMessage, MessageDetailResult> =
        MessageActionsInteractorDelegateUnpinMessageProcessorClosure(this)

    internal val translateMessageProcessor: ObservableTransformer<MessageDetailAction.TranslateMessage, MessageDetailResult> =
        MessageActionsInteractorDelegateTranslateMessageProcessorClosure(this)

    internal val removeTranslationProcessor: ObservableTransformer<MessageDetailAction.RemoveTranslation, MessageDetailResult> =
        MessageActionsInteractorDelegateRemoveTranslationProcessorClosure(this)

    /**
     * Passed as an object with no reference to this delegate, so this processor reads none of the
     * constructor dependencies.
     */
    internal val openEditComposeProcessor: ObservableTransformer<MessageDetailAction.OpenEditComposeMessage, MessageDetailResult> =
        MessageActionsInteractorDelegateOpenEditComposeProcessorClosure

    /**
     * publish subscribes to the upstream once and hands the same actions to all twelve ofType
     * branches, so each action reaches only the branch for its exact class. An action subtype with
     * no branch here produces no result.
     */
    override fun actionProcessor() = ObservableTransformer<MessageDetailAction, MessageDetailResult> { actions ->
        actions
            .observeOn(ioScheduler)
            .publish { sharedActions ->
                Observable.merge(
                    listOf(
                        sharedActions.ofType(MessageDetailAction.Lock::class.java).compose(lockMessageProcessor),
                        sharedActions.ofType(MessageDetailAction.ChangeSubscribe::class.java).compose(subscribeProcessor),
                        sharedActions.ofType(MessageDetailAction.Delete::class.java).compose(deleteMessageProcessor),
                        sharedActions.ofType(MessageDetailAction.AllowComments::class.java).compose(allowCommentsProcessor),
                        sharedActions.ofType(MessageDetailAction.ChageLike::class.java).compose(likeProcessor),
                        sharedActions.ofType(MessageDetailAction.DownloadFile::class.java).compose(downloadFileProcessor),
                        sharedActions.ofType(MessageDetailAction.PinMessage::class.java).compose(pinMessageProcessor),
                        sharedActions.ofType(MessageDetailAction.UnpinMessage::class.java).compose(unpinMessageProcessor),
                        sharedActions.ofType(MessageDetailAction.TranslateMessage::class.java).compose(translateMessageProcessor),
                        sharedActions.ofType(MessageDetailAction.RemoveTranslation::class.java).compose(removeTranslationProcessor),
                        sharedActions.ofType(MessageDetailAction.OpenEditComposeMessage::class.java).compose(openEditComposeProcessor),
                        sharedActions.ofType(MessageDetailAction.OpenRecipients::class.java).compose(openRecipientsProcessor),
                    ),
                )
            }
    }

    /**
     * subscribeOn runs the Completable's work on the IO scheduler. On success the Observable
     * completes without items. On failure it emits one Error and completes, so the merged stream
     * in actionProcessor keeps running and later actions are still handled.
     */
    internal fun Completable.asProcessor(): Observable<MessageDetailResult> = subscribeOn(ioScheduler)
        .toObservable<MessageDetailResult>()
        .onErrorReturn { error -> MessageDetailResult.Error(error) }
}
