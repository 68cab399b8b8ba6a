/*
 * Turns mention-check actions into suggestion results. Each burst of actions is debounced to its
 * last one and run through ComposeMessageInteractorCheckMentionsProcessorClosure1x1, which gives a
 * pair unpacked into a compose message and the action. The text up to the cursor is then searched
 * for a mention query, and users are looked up either in the group or in the network. Each lookup
 * result is mapped into a result by ComposeMessageInteractorCheckMentionsProcessorClosure1x2x1.
 */
package com.vallelix.viewmodel.compose

import com.vallelix.extensions.safeSubSequence
import com.vallelix.model.domain.RecipientModel
import com.vallelix.model.domain.UserModel
import com.vallelix.usecase.BaseUsersUseCaseRx
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

internal class ComposeMessageInteractorCheckMentionsProcessorClosure(
    val interactor: ComposeMessageInteractor
) : ObservableTransformer<ComposeAction.CheckMentions, ComposeResult> {

    override fun apply(upstream: Observable<ComposeAction.CheckMentions>): Observable<ComposeResult> {
        // The debounce on the interactor's computation scheduler only passes an action after 300
        // ms without a newer one. switchMap then disposes any lookup still running when a new
        // action arrives, so a slow, stale search cannot emit after a newer one.
        return upstream
            .debounce(300, TimeUnit.MILLISECONDS, interactor.computationScheduler)
            .flatMapSingle(ComposeMessageInteractorCheckMentionsProcessorClosure1x1(this))
            .switchMap { (composeMessage, checkMentionAction) ->
                val cursorIndex = checkMentionAction.start + checkMentionAction.count
                // The mention query is the text between the last '@' before the cursor and the cursor
                val lastAtIndex = checkMentionAction.text.safeSubSequence(0, cursorIndex)
                    .toString()
                    .lastIndexOf('@')

                // With no '@' before the cursor there is nothing to complete, so open suggestions
                // are cleared.
                if (lastAtIndex < 0) {
                    Observable.just(ComposeResult.ClearSuggestions)
                } else {
                    // The query starts after the '@' itself. For example, text "hi @jo" with start
                    // 4 and count 2 gives cursorIndex 6 and lastAtIndex 3, so mention is "jo". A
                    // cursor right after the '@' gives an empty query, which is still looked up.
                    val startIndex = lastAtIndex + 1
                    val mention = checkMentionAction.text.safeSubSequence(startIndex, cursorIndex)
                        .toString()

                    // A line break between the last '@' and the cursor means the cursor is no
                    // longer in that mention, so no lookup is made.
                    if (mention.contains("\n")) {
                        Observable.just(ComposeResult.ClearSuggestions)
                    } else {
                        // Only the first recipient picks the source. With no recipients this is
                        // null and the network search below is used.
                        val firstRecipient = composeMessage.recipients.firstOrNull()

                        val source: Single<List<UserModel>> =
                            if (firstRecipient?.type == RecipientModel.Type.GROUP) {
                                interactor.loadMentionsForGroup(checkMentionAction.networkEid, firstRecipient.eid, mention)
                            } else {
                                // Non-group drafts search the whole network by keyword, capped at
                                // 5 users.
                                interactor.getUsersUseCase.execute(
                                    BaseUsersUseCaseRx.Params.Network(
                                        networkEid = checkMentionAction.networkEid,
                                        keyword = mention,
                                        pageSize = 5
                                    )
                                )
                            }

                        // An error from either source is turned into an empty completion, so a
                        // failed lookup emits nothing and does not end the outer stream.
                        source.map(ComposeMessageInteractorCheckMentionsProcessorClosure1x2x1(lastAtIndex, cursorIndex))
                            .toMaybe()
                            .onErrorComplete()
                            .toObservable()
                    }
                }
            }
    }
}
