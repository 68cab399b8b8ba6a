/*
 * Defines the closed set of results a comments list can emit: loading progress, paging
 * availability, errors, loaded data, and navigation or compose requests, so a `when` over it needs
 * no else branch.
 */
package com.vallelix.viewmodel.comments

import com.vallelix.model.Network
import com.vallelix.model.domain.CommentModel
import com.vallelix.model.domain.RestrictableModel
import com.vallelix.model.domain.TranslationModel

sealed class CommentsListResult {

    object LoadingStarted : CommentsListResult()

    object LoadingFinished : CommentsListResult()

    object LoadingFailed : CommentsListResult()

    data class HasMoreChanged(val hasMore: Boolean) : CommentsListResult()

    data class Error(val error: Throwable) : CommentsListResult()

    /**
     * Delivers the whole list state in one value; restrictionState may be null, and the set and
     * map are keyed by strings.
     */
    data class CommentsLoaded(
        val restrictionState: RestrictableModel.State?,
        val comments: List<CommentModel>,
        val network: Network,
        val expandedComments: Set<String>,
        val translatedComments: Map<String, TranslationModel>
    ) : CommentsListResult()

    data class NavigateToAuthor(val authorEid: String) : CommentsListResult()
    /**
     * Holds no data, unlike NavigateToAuthor, so one shared object suffices.
     */
    object BlockNavigateToAnonymizedAuthor : CommentsListResult()

    data class ComposeComment(val composeTitle: String, val commentEid: String) : CommentsListResult()
}
