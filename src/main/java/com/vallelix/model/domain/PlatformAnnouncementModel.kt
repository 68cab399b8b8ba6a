/*
 * Holds one platform announcement: its kind, optional maintenance time, link and dismissal flag.
 */
package com.vallelix.model.domain

import org.threeten.bp.Instant

data class PlatformAnnouncementModel(
    val id: String,
    val type: PlatformAnnouncementType,
    val maintenanceScheduledOn: Instant?,
    val linkUrl: String?,
    val isDismissed: Boolean? = null,
)
