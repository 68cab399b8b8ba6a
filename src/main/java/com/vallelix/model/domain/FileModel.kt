/*
 * Describes a dated file attachment with its breadcrumb path, child counts, optional URL and trash
 * flag.
 */
package com.vallelix.model.domain

interface FileModel : FileAttachmentModel, HasDateModel {
    val path: List<PathItem>
    val extension: String
    val hasSubfolders: Boolean
    val numChildren: Int
    val filename: String
    val fileUrl: String?
    val trashed: Boolean

    data class PathItem(val eid: String, val name: String)
}
