/*
 * Sealed set of results the new-features interactor emits: errors, loaded announcement lists,
 * loading start and end markers, and whether more items exist.
 */
package com.vallelix.ui.activities.featureannouncements.newfeatures

import com.vallelix.model.FeatureAnnouncement

sealed class NewFeaturesResult {
    data class Error(val error: Throwable) : NewFeaturesResult()
    data class DataLoaded(val announcements: List<FeatureAnnouncement>) : NewFeaturesResult()
    object LoadingStarted : NewFeaturesResult()
    object LoadingFinished : NewFeaturesResult()
    data class HasMoreChanged(val hasMore: Boolean) : NewFeaturesResult()
}
