/*
 * Describes one immutable snapshot of a comments list: loading, error and more-to-load flags, the
 * comments to show, and navigation and error values wrapped in OneShot.
 */
package com.vallelix.viewmodel.comments

import com.vallelix.ui.models.CommentUiModel
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

/**
 * Each instance, copies included, gets its own new delegate, which equals and hashCode ignore.
 */
data class CommentsListState(
    val isLoading: Boolean,
    val isError: Boolean,
    val showComments: Boolean,
    val error: OneShot<Throwable?>,
    val hasMore: Boolean,
    val comments : List<CommentUiModel>,
    val navigateToAuthor: OneShot<String>,
    val blockNavigateToAnonymizedAuthor: OneShot<Unit>,
    val navigateToEditComment: OneShot<EditCommentData>
) : UiStateWithId by UiStateWithIdDelegate()
