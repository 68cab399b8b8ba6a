/*
 * Declares the read-only title, URL, description and thumbnail data that an embedded-link
 * attachment exposes beyond AttachmentModel.
 */
package com.vallelix.model.domain

interface EmbedUrlModel : AttachmentModel {
    val description: String
    val providerUrl: String
    val thumbnailHeight: Int
    val thumbnailUrl: String
    val thumbnailWidth: Int
    val title: String
    val url: String
    val urlType: String
}
