/*
 * Gson fills eid from the EID key and the latest Message from the _embedded object's lastMessage.
 */
package com.vallelix.api.models

import com.google.gson.annotations.SerializedName
import com.vallelix.model.Message

data class ConversationResponse(
    @SerializedName("EID")
    val eid: String,
    @SerializedName("_embedded")
    val embedded: Embedded
) {
    data class Embedded(
        val lastMessage: Message
    )
}
