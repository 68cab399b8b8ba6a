/*
 * Wraps a loaded list of suggested users in SuggestionsLoaded, together with the mention's start
 * and end positions that were fixed when this function was built.
 */
package com.vallelix.viewmodel.compose

import com.vallelix.model.domain.UserModel

import io.reactivex.rxjava3.functions.Function

internal class ComposeMessageInteractorCheckMentionsProcessorClosure1x2x1(
    private val mentionStart: Int,
    private val mentionEnd: Int
) : Function<List<UserModel>, ComposeResult.SuggestionsLoaded> {
    override fun apply(t: List<UserModel>): ComposeResult.SuggestionsLoaded {
        return ComposeResult.SuggestionsLoaded(t, mentionStart, mentionEnd)
    }
}
