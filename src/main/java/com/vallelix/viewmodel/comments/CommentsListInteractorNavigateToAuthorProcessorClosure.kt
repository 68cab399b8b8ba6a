/*
 * Looks up the author of a comment and turns each NavigateToAuthor request into a navigation
 * result. flatMap lets several lookups run side by side without cancelling each other. A failed
 * lookup becomes an Error result, so the action stream keeps running.
 */
package com.vallelix.viewmodel.comments

import com.vallelix.model.domain.UserModel
import com.vallelix.model.domain.toModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class CommentsListInteractorNavigateToAuthorProcessorClosure(
    private val interactor: CommentsListInteractor
) : ObservableTransformer<CommentsListAction.NavigateToAuthor, CommentsListResult> {

    override fun apply(upstream: Observable<CommentsListAction.NavigateToAuthor>): Observable<CommentsListResult> =
        upstream.flatMap { action ->
            interactor.getUserUseCase.observeUser(action.networkEid, action.authorEid)
                .map { author -> author.toModel() }
                .map { author ->
                    when (author.userState) {
                        // Anonymized authors block navigation, while every other user state
                        // navigates using the eid from the converted model.
                        UserModel.UserState.ANONYMIZED -> CommentsListResult.BlockNavigateToAnonymizedAuthor
                        else -> CommentsListResult.NavigateToAuthor(author.eid)
                    }
                }
                .onErrorReturn { throwable -> CommentsListResult.Error(throwable) }
                .toObservable()
        }

}
