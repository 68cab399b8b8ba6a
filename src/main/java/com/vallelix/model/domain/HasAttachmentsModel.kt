/*
 * Extends a message model with its list of attachments.
 */
package com.vallelix.model.domain

interface HasAttachmentsModel : MessageModel {
    val attachments: List<AttachmentModel>
}
