/*
 * Reasons an input fails validation; the field cases expose answers and a question-error flag
 * through ErrorWithHighlights.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.ui.models.InputAnswerUiModel

sealed class ValidationFailMotive {
    data class MissingFields(
        override val answers: List<InputAnswerUiModel>,
        override val questionHasError: Boolean
    ) : ValidationFailMotive(), ErrorWithHighlights

    data class CharLimitExceeded(
        override val answers: List<InputAnswerUiModel>,
        override val questionHasError: Boolean
    ) : ValidationFailMotive(), ErrorWithHighlights

    /**
     * A singleton, since this case carries no answers or flags to highlight.
     */
    object MissingRecipient : ValidationFailMotive()
}
