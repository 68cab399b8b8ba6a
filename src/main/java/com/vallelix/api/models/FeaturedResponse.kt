/*
 * Gson parses a links list; each link's dateModified, fileInfo and value may be null.
 */
package com.vallelix.api.models

import java.util.Date

data class FeaturedResponse(
    val links: List<Link>
) {
    data class Link(
        val dateModified: Date?,
        val fileInfo: FileInfo?,
        val linkId: Long,
        val linkType: String,
        val title: String,
        val value: String?
    ) {
        /**
         * Gson matches EID by its exact field name, without a SerializedName annotation.
         */
        data class FileInfo(
            val EID: String,
            val mimeType: String,
            val originalName: String,
            val size: Int,
            val url: String
        )
    }
}
