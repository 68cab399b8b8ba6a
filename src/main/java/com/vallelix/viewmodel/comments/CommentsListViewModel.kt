/*
 * Drives a comments list screen. Public methods turn user events into CommentsListAction values
 * passed to postAction. stateReducer folds each CommentsListResult into an immutable
 * CommentsListState, with the computation scheduler given for reduction and the UI scheduler for
 * delivery. The set of comment ids being translated is written by translate and removeTranslation
 * and read inside the reducer, so it decides which loaded translations appear. Navigation and
 * errors travel as OneShot values in the state.
 */
package com.vallelix.viewmodel.comments

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.Likeable
import com.vallelix.ui.models.Message
import com.vallelix.ui.models.mappers.CommentUiMappers
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class CommentsListViewModel(
    interactor: CommentsListInteractor,
    @UiScheduler
    uiSchedile: Scheduler,
    @ComputationScheduler
    computationScheduler: Scheduler,
    private val commentUiMappers: CommentUiMappers,
) : RxViewModel<CommentsListAction, CommentsListResult, CommentsListState>(
    interactor = interactor,
    uiScheduler = uiSchedile,
    reduceScheduler = computationScheduler,
) {

    /**
     * Guards init so that the data subscription and the first page load are posted only once per
     * view model, however often init is called.
     */
    private var isInited = false
    /**
     * Ids of comments the user asked to translate. The reducer shows a translation only for ids in
     * this set, so an entry in the result's map alone is not enough.
     */
    private val isTranslatingCommentSet = mutableSetOf<String>()

    /**
     * Starting state before any result: nothing loading, no comments shown, and every one-shot
     * event empty.
     */
    override fun getDefaultState(): CommentsListState =
        CommentsListState(
            isLoading = false,
            isError = false,
            showComments = false,
            error = OneShot.empty(),
            hasMore = false,
            comments = emptyList(),
            navigateToAuthor = OneShot.empty(),
            navigateToEditComment = OneShot.empty(),
            blockNavigateToAnonymizedAuthor = OneShot.empty(),
        )

    override fun stateReducer(): (CommentsListState, CommentsListResult) -> CommentsListState =
        { prevState, result ->
            when (result) {
                // A new load clears an earlier error flag, so a retry does not keep the error view
                // up.
                CommentsListResult.LoadingStarted -> prevState.copy(isLoading = true, isError = false)
                CommentsListResult.LoadingFinished -> prevState.copy(isLoading = false)
                // Failure ends loading and sets the error flag, but the comment list already in
                // state is kept.
                CommentsListResult.LoadingFailed -> prevState.copy(isLoading = false, isError = true)
                is CommentsListResult.Error -> prevState.copy(error = OneShot(result.error))

                is CommentsListResult.CommentsLoaded -> {
                    // Comments are only shown when the restriction state is known and allows commenting
                    val isAllowToComment = result.restrictionState?.isCommentsDisabled?.not() ?: false
                    // With a null restriction state or disabled comments nothing is mapped, so
                    // even a non-empty result.comments yields an empty list and showComments
                    // false.
                    val rawComments = if (isAllowToComment) result.comments else emptyList()
                    val comments = rawComments.map { comment ->
                        val translation = if (isTranslatingCommentSet.contains(comment.eid)) {
                            // Still null when the id is marked but translatedComments has no entry
                            // for it yet.
                            result.translatedComments[comment.eid]
                        } else {
                            // After removeTranslation drops the id, any translation still carried
                            // by the result is ignored.
                            null
                        }

                        // The restriction state is passed on as mediaGroupState, so each mapped
                        // comment sees the same data that decided visibility.
                        commentUiMappers.mapToUiModel(
                            model = comment,
                            network = result.network,
                            trimBody = result.expandedComments.contains(comment.eid),
                            translation = translation,
                            mediaGroupState = result.restrictionState,
                        )
                    }

                    // Only visibility and the list change here; loading, error and hasMore come
                    // from their own results.
                    prevState.copy(
                        showComments = isAllowToComment,
                        comments = comments,
                    )
                }

                is CommentsListResult.HasMoreChanged -> prevState.copy(hasMore = result.hasMore)
                is CommentsListResult.NavigateToAuthor -> prevState.copy(navigateToAuthor = OneShot(result.authorEid))
                is CommentsListResult.ComposeComment -> prevState.copy(
                    navigateToEditComment = OneShot(
                        EditCommentData(
                            composeTitle = result.composeTitle,
                            commentEid = result.commentEid,
                        ),
                    ),
                )

                is CommentsListResult.BlockNavigateToAnonymizedAuthor -> prevState.copy(
                    blockNavigateToAnonymizedAuthor = OneShot(Unit),
                )
            }
        }

    fun init(networkEid: String, parentEid: String) {
        if (isInited) {
            return
        }

        isInited = true
        // The subscription is posted first, then the first page at offset 0.
        postAction(CommentsListAction.SubscribeForData(networkEid, parentEid))
        loadMore(networkEid, parentEid, 0)
    }

    fun loadMore(networkEid: String, parentEid: String, offset: Int) {
        // The caller supplies the offset; nothing here tracks paging, and hasMore in state is the
        // only hint that more exists.
        postAction(CommentsListAction.LoadData(networkEid, parentEid, offset))
    }

    fun expandComment(comment: Message) {
        postAction(CommentsListAction.ExpandComment(comment.eid))
    }

    fun toggleLike(networkEid: String, likeable: Likeable) {
        // Asks for the opposite of the current state: a liked item sends isLike false, an unliked
        // one sends true.
        postAction(CommentsListAction.ToggleLike(networkEid, likeable.eid, isLike = !likeable.isLiked))
    }

    fun onAuthorClicked(networkEid: String, authorEid: String) {
        postAction(CommentsListAction.NavigateToAuthor(networkEid, authorEid))
    }

    fun downloadFile(networkEid: String, model: AttachmentUiModel.File) {
        postAction(
            CommentsListAction.DownloadFile(networkEid, model.fileUrl, model.fileName, model.mimeType),
        )
    }

    fun deleteComment(networkEid: String, commentEid: String) {
        postAction(CommentsListAction.DeleteComment(networkEid, commentEid))
    }

    fun onEditComment(parentEid: String, commentEid: String) {
        // The reducer later turns the resulting ComposeComment into the navigateToEditComment
        // event.
        postAction(CommentsListAction.OpenComposeComment(parentEid, commentEid))
    }

    fun translate(networkEid: String, parentEid: String, commentEid: String) {
        // The id is marked before the action is posted, so lists reduced afterwards show the
        // translation once it arrives.
        isTranslatingCommentSet += commentEid
        postAction(CommentsListAction.TranslateComment(networkEid, parentEid, commentEid))
    }

    fun removeTranslation(parentEid: String, commentEid: String) {
        // Unmarking hides the translation in the next reduced list, even if the result still
        // carries it.
        isTranslatingCommentSet -= commentEid
        postAction(CommentsListAction.RemoveTranslation(parentEid, commentEid))
    }
}
