/*
 * Exposes four icon strings read from Android string resources. Each property access looks the
 * string up again through the held context, so values follow that context's current configuration.
 */
package com.vallelix.usecase

import android.content.Context

import nl.vallelix.ryanco.R

class IconStringProvider(val context: Context) {

    val globe: String
        @JvmName("getGlobe")
        get() = context.getString(R.string.fa_globe)

    val building: String
        @JvmName("getBuilding")
        get() = context.getString(R.string.fa_building)

    val sitemap: String
        @JvmName("getSitemap")
        get() = context.getString(R.string.fa_sitemap)

    val users: String
        @JvmName("getUsers")
        get() = context.getString(R.string.fa_users)
}
