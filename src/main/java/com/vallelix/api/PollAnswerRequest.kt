/*
 * Poll answer sent to the server, with eid serialized by Gson under the key EID.
 */
package com.vallelix.api

import com.google.gson.annotations.SerializedName

data class PollAnswerRequest(
    @SerializedName("EID")
    val eid: String? = null,
    val title: String
)
