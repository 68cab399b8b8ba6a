/*
 * Holds one optional ThreeTenBP Instant as a date, where null means no date.
 */
package com.vallelix.model

import org.threeten.bp.Instant

data class AnnouncementMessageParameters(val date: Instant?)
