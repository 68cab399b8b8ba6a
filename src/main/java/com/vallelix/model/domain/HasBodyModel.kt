/*
 * Adds a plain text body and its mentions to a message.
 */
package com.vallelix.model.domain

interface HasBodyModel : MessageModel {
    val body: String
    val mentions: List<MentionModel>
}
