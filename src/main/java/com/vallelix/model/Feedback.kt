/*
 * Feedback record filled by Gson, where the uppercase keys EID and ETC map to eid and etc.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class Feedback(
    @SerializedName("EID")
    val eid: String,
    val status: String,
    @SerializedName("ETC")
    val etc: String?,
    val uri: String?,
    val data: Map<String, String>?,
)
