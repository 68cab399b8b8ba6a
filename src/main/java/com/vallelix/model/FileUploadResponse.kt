/*
 * Holds an upload reply; Gson fills eid from the JSON key EID.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class FileUploadResponse(
    @SerializedName("EID")
    val eid: String,
    val status: String,
)
