package com.vallelix.ui.globalsearch

/**
 * A single shared row that the reducer can place at the top of the results.
 */
object SearchFeedbackUiModel : SearchUiModel()
