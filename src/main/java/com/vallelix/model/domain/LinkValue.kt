/*
 * Models a link as either a bare URL or a file with its name, MIME type and modified time, under
 * one sealed parent.
 */
package com.vallelix.model.domain

sealed class LinkValue {

    data class UrlModel(
        val linkId: Long,
        val url: String
    ) : LinkValue()

    data class FileModel(
        val linkId: Long,
        val fileEid: String,
        val originalName: String,
        val mimeType: String,
        val url: String,
        val dateModified: Long
    ) : LinkValue()

}
