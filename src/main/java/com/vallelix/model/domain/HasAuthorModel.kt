/*
 * Adds author id, name and avatar to a message; the id may be null.
 */
package com.vallelix.model.domain

interface HasAuthorModel : MessageModel {
    val authorEid: String?
    val authorName: String
    val authorAvatar: String
}
