/*
 * Models an application record for Gson, which reads the JSON key "EID" into eid and every other
 * field under its own name; eid and type fulfil IApiObject, and the nullable, mutable fields may
 * be absent from the payload.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

/**
 * Application reference
 */
data class Application(@SerializedName("EID") override val eid: String,
                       override val type: String,
                       var entries: List<Entry>?,
                       var icon: String?,
                       var iconThumbnailUrl: String?,
                       var localName: String?,
                       var name: Map<String, String>?,
                       var permissions: List<String>?) : IApiObject {

    /**
     * Describes one entry of the application, with a required url and an optional fallbackUrl,
     * plus display data such as label and icon.
     */
    data class Entry(val devices: String,
                     val icon: String?,
                     val iconThumbnailUrl: String?,
                     val hasMenuItem: Boolean,
                     val label: Map<String, String>?,
                     val position: String,
                     val url: String,
                     val fallbackUrl: String?)

}
