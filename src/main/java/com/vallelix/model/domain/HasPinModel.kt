/*
 * Adds pin state to a message; the pinner and end time are nullable.
 */
package com.vallelix.model.domain

import org.threeten.bp.ZonedDateTime

interface HasPinModel : MessageModel {
    val pinned: Boolean
    val pinner: UserModel?
    val pinnedUntil: ZonedDateTime?
}
