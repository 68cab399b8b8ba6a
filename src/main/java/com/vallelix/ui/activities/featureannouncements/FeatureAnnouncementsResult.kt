/*
 * Results the feature-announcements view model reduces into state: either loaded slides or a
 * thrown error.
 */
package com.vallelix.ui.activities.featureannouncements

import com.vallelix.model.FeatureAnnouncement

sealed class FeatureAnnouncementsResult {
    data class DataLoaded(val slides: List<FeatureAnnouncement.Slide>) : FeatureAnnouncementsResult()
    data class Error(val error: Throwable) : FeatureAnnouncementsResult()
}
