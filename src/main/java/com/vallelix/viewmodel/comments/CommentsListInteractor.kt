/*
 * Turns the screen's stream of comment-list actions into one stream of results, sending each
 * action type to its own processor and merging their outputs. Simple actions such as like, delete,
 * download and expand are handled inline. The others are delegated to processor objects that are
 * built with this interactor. Completable-based work goes through asProcessor, so a failure
 * becomes an Error result instead of ending the merged stream. Expanding a comment writes to a
 * shared set and then fires a trigger.
 */
package com.vallelix.viewmodel.comments

import com.gojuno.koptional.Optional
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RestrictableModel
import com.vallelix.storage.repository.MessageRepository
import com.vallelix.storage.repository.message.MessageTranslationRepository
import com.vallelix.storage.repository.network.NetworkRepositoryRx
import com.vallelix.usecase.DeleteMessageUseCaseRx
import com.vallelix.usecase.DownloadFileRxUseCase
import com.vallelix.usecase.GetCommentsUseCaseRx
import com.vallelix.usecase.GetUserUseCase
import com.vallelix.usecase.LikeMessageUseCaseRx
import com.vallelix.usecase.LoadCommentsWithTranslationUseCase
import com.vallelix.usecase.TranslateMessageUseCase
import com.vallelix.usecase.comments.InitComposeCommentsUseCaseRx
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Dependencies are internal, so the processor objects built with this instance can read them from
 * within the same module.
 */
class CommentsListInteractor(
    internal val getCommentsUseCaseRx: GetCommentsUseCaseRx,
    internal val getUserUseCase: GetUserUseCase,
    internal val messageRepository: MessageRepository,
    internal val likeMessageUseCase: LikeMessageUseCaseRx,
    internal val deleteMessageUseCaseRx: DeleteMessageUseCaseRx,
    internal val downloadFileUseCase: DownloadFileRxUseCase,
    internal val initComposeCommentsUseCaseRx: InitComposeCommentsUseCaseRx,
    internal val networkRepositoryRx: NetworkRepositoryRx,
    internal val translateMessageUseCase: TranslateMessageUseCase,
    internal val messageTranslationRepository: MessageTranslationRepository,
    internal val loadCommentsWithTranslationUseCase: LoadCommentsWithTranslationUseCase,
    @IoScheduler internal val ioScheduler: Scheduler
) : Interactor<CommentsListAction, CommentsListResult> {

    /**
     * The set is backed by ConcurrentHashMap, so adds from concurrent flatMap branches on the IO
     * scheduler are accepted from any thread. Adding an id that is already present leaves the set
     * unchanged.
     */
    internal val expandedCommentsSet = Collections.newSetFromMap<String>(ConcurrentHashMap<String, Boolean>())
    /**
     * Starts with a default Unit, so a new subscriber gets one emission at once, then one more for
     * each expand.
     */
    internal val expandedCommentsTrigger = BehaviorSubject.createDefault(Unit)
    /**
     * Created with no initial value, so subscribers receive nothing until the first onNext.
     */
    internal val lockedStateSubject: BehaviorSubject<Optional<RestrictableModel.State>> =
        BehaviorSubject.create()

    override fun actionProcessor() = ObservableTransformer<CommentsListAction, CommentsListResult> {
        // Calling publish shares a single upstream subscription across all the ofType branches.
        // Each action reaches every branch once, and SubscribeForData feeds two processors whose
        // outputs are both merged.
        it.observeOn(ioScheduler).publish {
            Observable.merge(
                listOf(
                    it.ofType(CommentsListAction.SubscribeForData::class.java).compose(subscribeToDataProcessor),
                    it.ofType(CommentsListAction.SubscribeForData::class.java).compose(subscribeToLockedStateProcessor),
                    it.ofType(CommentsListAction.LoadData::class.java).compose(loadDataProcessor),
                    it.ofType(CommentsListAction.ToggleLike::class.java).compose(likeProcessor),
                    it.ofType(CommentsListAction.DeleteComment::class.java).compose(deleteMessageProcessor),
                    it.ofType(CommentsListAction.DownloadFile::class.java).compose(downloadFileProcessor),
                    it.ofType(CommentsListAction.ExpandComment::class.java).compose(expandCommentsProcessor),
                    it.ofType(CommentsListAction.OpenComposeComment::class.java).compose(openCommentComposeProcessor),
                    it.ofType(CommentsListAction.TranslateComment::class.java).compose(translateMessageProcessor),
                    it.ofType(CommentsListAction.RemoveTranslation::class.java).compose(removeTranslationProcessor),
                    it.ofType(CommentsListAction.NavigateToAuthor::class.java).compose(navigateToAuthorProcessor)
                )
            )
        }
    }

    /**
     * These fields are declared below actionProcessor, but that function reads them only when it
     * runs, after construction has set them.
     */
    internal val subscribeToLockedStateProcessor: ObservableTransformer<CommentsListAction.SubscribeForData, CommentsListResult> =
        CommentsListInteractorSubscribeToLockedStateProcessorClosure(this)
    internal val subscribeToDataProcessor: ObservableTransformer<CommentsListAction.SubscribeForData, CommentsListResult> =
        CommentsListInteractorSubscribeToDataProcessorClosure(this)
    internal val loadDataProcessor: ObservableTransformer<CommentsListAction.LoadData, CommentsListResult> =
        CommentsListInteractorLoadDataProcessorClosure(this)

    internal val likeProcessor = ObservableTransformer<CommentsListAction.ToggleLike, CommentsListResult> {
        // With flatMap, several toggles can run at once. A success emits nothing, and a failure
        // emits one Error.
        it.flatMap { action ->
            asProcessor(
                likeMessageUseCase.execute(action.networkEid, action.commentEid, action.isLike)
            )
        }
    }

    internal val deleteMessageProcessor = ObservableTransformer<CommentsListAction.DeleteComment, CommentsListResult> {
        it.flatMap { action ->
            asProcessor(
                deleteMessageUseCaseRx.execute(action.networkEid, action.commentEid, MessageModel.Type.COMMENT)
            )
        }
    }

    internal val expandCommentsProcessor = ObservableTransformer<CommentsListAction.ExpandComment, CommentsListResult> {
        // Yields no results: the Completable finishes empty, and toObservable only relays
        // completion or an error.
        it.flatMapCompletable { action ->
            Completable.fromCallable {
                // The id is added before the trigger fires, so anything reacting to the trigger
                // sees the new id. A duplicate expand still fires the trigger.
                expandedCommentsSet.add(action.commentEid)
                expandedCommentsTrigger.onNext(Unit)
            }
        }.toObservable()
    }

    internal val downloadFileProcessor = ObservableTransformer<CommentsListAction.DownloadFile, CommentsListResult> {
        // An action with a null fileUrl is dropped without any result, and the `!!` below relies
        // on this filter.
        it.filter { action -> action.fileUrl != null }
            .flatMap {
                // Errors are caught inside flatMap, so one failed download emits Error and the
                // outer stream keeps running.
                downloadFileUseCase.execute(it.fileUrl!!, it.fileName, it.mimeType, it.networkEid).toObservable<CommentsListResult>()
                    .onErrorReturn { CommentsListResult.Error(it) }
            }
    }

    internal val openCommentComposeProcessor: ObservableTransformer<CommentsListAction.OpenComposeComment, CommentsListResult> =
        CommentsListInteractorOpenCommentComposeProcessorClosure(this)

    /**
     * Subscribes on the IO scheduler. Completion emits nothing, while an error emits a single
     * Error and then completes, so the outer merge never sees the failure.
     */
    internal fun asProcessor(completable: Completable): Observable<CommentsListResult> =
        completable.subscribeOn(ioScheduler).toObservable<CommentsListResult>()
            .onErrorReturn {
                CommentsListResult.Error(it)
            }

    /**
     * Built with this interactor, as are the remove-translation and navigate-to-author processors
     * below.
     */
    internal val translateMessageProcessor: ObservableTransformer<CommentsListAction.TranslateComment, CommentsListResult> =
        CommentsListInteractorTranslateMessageProcessorClosure(this)

    internal val removeTranslationProcessor: ObservableTransformer<CommentsListAction.RemoveTranslation, CommentsListResult> =
        CommentsListInteractorRemoveTranslationProcessorClosure(this)

    internal val navigateToAuthorProcessor: ObservableTransformer<CommentsListAction.NavigateToAuthor, CommentsListResult> =
        CommentsListInteractorNavigateToAuthorProcessorClosure(this)

}
