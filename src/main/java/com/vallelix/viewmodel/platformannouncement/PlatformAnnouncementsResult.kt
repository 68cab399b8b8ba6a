/*
 * These are the results the interactor emits and the view model reduces: a loaded announcement, no
 * announcement, or an error.
 */
package com.vallelix.viewmodel.platformannouncement

import com.vallelix.model.domain.PlatformAnnouncementModel

sealed class PlatformAnnouncementsResult {
    data class Error(val error: Throwable) : PlatformAnnouncementsResult()
    data class DataLoaded(val platformAnnouncementModel: PlatformAnnouncementModel) : PlatformAnnouncementsResult()
    object NoAnnouncement : PlatformAnnouncementsResult()
}
