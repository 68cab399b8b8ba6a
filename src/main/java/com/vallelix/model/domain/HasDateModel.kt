/*
 * Adds a non-null creation date, as java.util.Date, to a message model.
 */
package com.vallelix.model.domain

import java.util.Date

interface HasDateModel : MessageModel {
    val createdDate: Date
}
