/*
 * Gson-mapped request body holding one icon, whose eid is written under the JSON key "EID".
 */
package com.vallelix.api.models

import com.google.gson.annotations.SerializedName

data class UpdateChatAvatarRequest(
    val icon: Icon
) {
    /**
     * Callers may omit type; it then defaults to "message".
     */
    data class Icon(
        @SerializedName("EID")
        val eid: String,
        val type: String = "message"
    )
}
