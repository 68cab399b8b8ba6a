/*
 * Saves a compose draft's body as plain text together with the user mentions marked in it. The
 * mentions are read from MentionSpan spans before toString flattens the text, because toString
 * drops the spans.
 */
package com.vallelix.usecase

import android.text.Spannable
import com.vallelix.controller.message.MentionSpan
import com.vallelix.model.domain.MentionModel
import com.vallelix.storage.repository.ComposeRepository
import io.reactivex.rxjava3.core.Completable

class UpdateComposeMessageBodyUseCase(
    private val composeRepository: ComposeRepository
) {
    fun execute(messageEid: String, text: CharSequence): Completable =
        Completable.fromCallable {
            composeRepository.updateBody(messageEid, text.toString(), collectMentions(text))
        }

    /**
     * Input that is not Spannable has no spans, so it gives an empty list. Each span becomes a
     * start offset plus a length: a span from 4 to 10 gives MentionModel(4, 6, ...).
     */
    private fun collectMentions(sequence: CharSequence): List<MentionModel> {
        if (sequence !is Spannable) return listOf()
        val spannable: Spannable = sequence
        return spannable.getSpans(0, spannable.length, MentionSpan::class.java).map { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            MentionModel(start, end - start, span.eid, MentionModel.Type.USER)
        }
    }
}
