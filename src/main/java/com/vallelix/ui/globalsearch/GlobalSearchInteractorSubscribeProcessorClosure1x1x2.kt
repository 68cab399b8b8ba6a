/*
 * Function mapping a FeatureToggleModel to its searchFeedback flag, turning a toggle model into a
 * Boolean.
 */
package com.vallelix.ui.globalsearch

import com.vallelix.storage.repository.featuretoggle.FeatureToggleModel
import io.reactivex.rxjava3.functions.Function

internal object GlobalSearchInteractorSubscribeProcessorClosure1x1x2 : Function<FeatureToggleModel, Boolean> {
    override fun apply(t: FeatureToggleModel): Boolean = t.searchFeedback
}
