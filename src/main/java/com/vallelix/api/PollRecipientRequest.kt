/*
 * Poll recipient reference whose eid Gson writes as EID, next to its type.
 */
package com.vallelix.api

import com.google.gson.annotations.SerializedName

data class PollRecipientRequest(
    @SerializedName("EID")
    val eid: String,
    val type: String
)
