/*
 * Attachment reference for message requests; Gson writes the id as EID.
 */
package com.vallelix.model.api.request

import com.google.gson.annotations.SerializedName

data class MessageAttachmentRequest(
    @SerializedName("EID") val eid: String
) {
    /**
     * Fixed for every instance, so Gson serializes type "message" next to EID.
     */
    val type = "message"
}
