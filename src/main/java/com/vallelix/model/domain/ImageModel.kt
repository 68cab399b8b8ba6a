/*
 * Describes an image file attachment, with both a full URL and a preview URL.
 */
package com.vallelix.model.domain

interface ImageModel : FileAttachmentModel {
    val url: String
    val previewUrl: String
}
