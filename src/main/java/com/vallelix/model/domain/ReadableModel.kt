/*
 * Message model that also reports whether it has been read.
 */
package com.vallelix.model.domain

interface ReadableModel : MessageModel {
    val isRead: Boolean
}
