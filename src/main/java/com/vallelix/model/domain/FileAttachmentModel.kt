package com.vallelix.model.domain

/**
 * Used to represent any type of file attached to a message.
 */
interface FileAttachmentModel : AttachmentModel {
    val mimeType: String
    val name: String
    val size: Long
}
