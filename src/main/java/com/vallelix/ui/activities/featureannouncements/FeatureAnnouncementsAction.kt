/*
 * Announcement actions: Subscribe carries networkEid, an optional featureEid and
 * isNewAnnouncement, while MarkAsRead carries only networkEid.
 */
package com.vallelix.ui.activities.featureannouncements

sealed class FeatureAnnouncementsAction {
    data class Subscribe(val networkEid: String, val featureEid: String?, val isNewAnnouncement: Boolean): FeatureAnnouncementsAction()
    data class MarkAsRead(val networkEid: String): FeatureAnnouncementsAction()
}
