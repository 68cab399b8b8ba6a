/*
 * Resolves a MIME type to the URI string of its small icon resource, using the Android context.
 */
package com.vallelix.usecase

import android.content.Context
import com.vallelix.util.FileUtils

class ResourceProvider(
    private val context: Context,
) {

    fun resourceUriForMimeType(mimeType: String): String {
        val icon = FileUtils.getIconForMimeType(mimeType)
        return FileUtils.resourceIdToUri(context, icon.smallIconResId).toString()
    }
}
