/*
 * Adds a header image string to a message; it may be null.
 */
package com.vallelix.model.domain

interface HasHeaderImageModel : MessageModel {
    val headerImage: String?
}
