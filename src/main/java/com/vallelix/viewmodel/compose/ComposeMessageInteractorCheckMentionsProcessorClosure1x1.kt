/*
 * Looks up the stored compose message for a CheckMentions action and pairs it with the action, so
 * later steps have both.
 */
package com.vallelix.viewmodel.compose

import com.vallelix.model.domain.ComposeMessageModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class ComposeMessageInteractorCheckMentionsProcessorClosure1x1(
    private val processor: ComposeMessageInteractorCheckMentionsProcessorClosure
) : Function<ComposeAction.CheckMentions, Single<Pair<ComposeMessageModel, ComposeAction.CheckMentions>>> {
    /**
     * firstOrError takes only the current value and then ends. If the stream completes empty, the
     * Single fails with NoSuchElementException.
     */
    override fun apply(t: ComposeAction.CheckMentions): Single<Pair<ComposeMessageModel, ComposeAction.CheckMentions>> =
        processor.interactor.composeRepository
            .observeMessageByEid(t.messageEid)
            .firstOrError()
            .map { message -> message to t }
}
