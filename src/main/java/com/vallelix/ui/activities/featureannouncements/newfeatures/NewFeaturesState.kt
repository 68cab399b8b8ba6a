/*
 * Holds the new-features screen's state: the feature list, a one-shot error, and loading and
 * last-page flags.
 */
package com.vallelix.ui.activities.featureannouncements.newfeatures

import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

/**
 * Data-class equality and copy use only these four properties, not anything supplied by the
 * delegate.
 */
data class NewFeaturesState(
    val newFeatures: List<NewFeatureUiModel>,
    val error: OneShot<Throwable>,
    val isLoading: Boolean,
    val isLastPage: Boolean,
) : UiStateWithId by UiStateWithIdDelegate()
