/*
 * Classifies MIME type strings by case-sensitive prefix or exact equality checks.
 */
@file:JvmName("MimeTypeHelperKt")

package com.vallelix.util.helper

fun isImageMimeType(mimeType: String) = mimeType.startsWith("image/")

fun isVideoMimeType(mimeType: String) = mimeType.startsWith("video/")

fun isDirectoryMimeType(mimeType: String) = mimeType == "inode/directory"
