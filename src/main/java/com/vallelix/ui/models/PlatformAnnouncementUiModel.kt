/*
 * Describes a platform-wide announcement in three fixed kinds, each with a dismissible flag and an
 * optional link.
 */
package com.vallelix.ui.models

import org.threeten.bp.ZonedDateTime

sealed class PlatformAnnouncementUiModel(
    val isDismissible: Boolean,
    val linkUrl: String?,
) {
    /**
     * Only this kind carries a date and is dismissible by default; the other two default to not
     * dismissible.
     */
    class Maintenance(
        isDismissible: Boolean = true,
        linkUrl: String?,
        val announcementDate: ZonedDateTime,
    ) : PlatformAnnouncementUiModel(isDismissible, linkUrl)

    class Outage(isDismissible: Boolean = false, linkUrl: String?) : PlatformAnnouncementUiModel(isDismissible, linkUrl)

    class OngoingMaintenance(isDismissible: Boolean = false, linkUrl: String?) : PlatformAnnouncementUiModel(isDismissible, linkUrl)
}
