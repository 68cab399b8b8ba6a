/*
 * Adds a nullable, zoned publish time to a message model.
 */
package com.vallelix.model.domain

import org.threeten.bp.ZonedDateTime

interface HasPublishDateModel : MessageModel {
    val publishAt: ZonedDateTime?
}
