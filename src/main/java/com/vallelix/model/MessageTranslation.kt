/*
 * Gson reads JSON keys EID and translations into eid and one Translation.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class MessageTranslation(
    @SerializedName("EID")
    val eid: String,
    @SerializedName("translations")
    val translation: Translation
)
