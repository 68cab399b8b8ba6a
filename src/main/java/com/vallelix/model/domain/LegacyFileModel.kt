/*
 * Maps the file carried by a legacy Message onto FileModel, copying each file attribute into a
 * property once, at construction. The created date comes from LegacyHasDateModel by delegation.
 * Equality is value-based over the copied properties plus createdDate, so two wrappers built from
 * matching file data compare equal.
 */
package com.vallelix.model.domain

import com.vallelix.extensions.emptyToNull
import com.vallelix.model.Message

internal class LegacyFileModel(message: Message) : FileModel, HasDateModel by LegacyHasDateModel(message) {

    private val file = message.file

    override val extension = file.extension
    override val filename = file.filename
    override val hasSubfolders = file.isHasSubfolders
    override val mimeType = file.mimeType
    /**
     * name repeats the file's filename rather than reading a separate field.
     */
    override val name = file.filename
    override val numChildren = file.numChildren
    override val size = file.size
    override val trashed = file.isTrashed
    override val fileUrl = file.fileUrl.emptyToNull()
    /**
     * A null path becomes an empty list, and each entry keeps only its eid and name.
     */
    override val path = file.path?.map { FileModel.PathItem(it.eid, it.name) } ?: emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals a LegacyFileModel.
        if (other?.javaClass != LegacyFileModel::class.java) return false

        other as LegacyFileModel

        if (createdDate != other.createdDate) return false
        if (extension != other.extension) return false
        if (filename != other.filename) return false
        if (hasSubfolders != other.hasSubfolders) return false
        if (mimeType != other.mimeType) return false
        if (name != other.name) return false
        if (numChildren != other.numChildren) return false
        if (size != other.size) return false
        if (trashed != other.trashed) return false
        if (fileUrl != other.fileUrl) return false
        if (path != other.path) return false

        return true
    }

    /**
     * Leaves out createdDate, which is allowed because equal objects still match on every field
     * hashed here.
     */
    override fun hashCode(): Int {
        var result = extension.hashCode()
        result = 31 * result + filename.hashCode()
        result = 31 * result + hasSubfolders.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + numChildren
        result = 31 * result + size.hashCode()
        result = 31 * result + trashed.hashCode()
        result = 31 * result + (fileUrl?.hashCode() ?: 0)
        result = 31 * result + path.hashCode()
        return result
    }
}
