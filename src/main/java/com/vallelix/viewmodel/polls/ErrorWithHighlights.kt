/*
 * Exposes per-answer UI models, possibly null, and a question error flag.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.ui.models.InputAnswerUiModel

interface ErrorWithHighlights {

    val answers: List<InputAnswerUiModel>?
    val questionHasError: Boolean
}
