/*
 * Extension forms of the string MIME-type checks for image, video and directory types.
 */
package com.vallelix.util.helper

fun String.isImageMimeType(): Boolean = isImageMimeType(this)

fun String.isVideoMimeType(): Boolean = isVideoMimeType(this)

val String.isDirectoryMimeType: Boolean
    @JvmName("isDirectoryMimeTypeOf") get() = isDirectoryMimeType(this)
