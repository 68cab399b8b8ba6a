/*
 * Gson maps a chat's JSON details onto these fields, reading eid from the EID key.
 */
package com.vallelix.api.models

import com.google.gson.annotations.SerializedName
import com.vallelix.model.User
import java.util.Date

data class ChatInfoReponse(
    @SerializedName("EID")
    val eid: String,
    val conversationType: String,
    val started: Date,
    val lastUpdated: Date,
    val title: String,
    val iconThumbnailUrl: String,
    val numUnreadMessages: Int,
    val numParticipants: Int,
    @SerializedName("_embedded")
    val embedded: Embedded
) {
    /**
     * Matches the _embedded JSON object; its participants list carries the chat's User entries.
     */
    data class Embedded(
        val participants: List<User>
    )
}
