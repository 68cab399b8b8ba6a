/*
 * Adds an extension that decides whether a FileModel is a directory by passing its mimeType to the
 * shared directory MIME check.
 */
package com.vallelix.model.domain

import com.vallelix.util.helper.isDirectoryMimeType

fun FileModel.isDirectory(): Boolean {
    return isDirectoryMimeType(mimeType)
}
