/*
 * Gson model of a search reply, with result lists under "_embedded" and per-category hit totals
 * under "_meta". Each list pairs with a count in NumberOfHits. The counts use singular keys such
 * as "message:update", while the lists use plural keys such as "messages:update".
 */
package com.vallelix.api.models

import com.google.gson.annotations.SerializedName
import com.vallelix.model.Message

data class SearchResponse (
    @SerializedName("_embedded")
    val embedded: Embedded,
    @SerializedName("_meta")
    val meta: Meta
) {
    data class Meta (
        @SerializedName("numHits")
        val numberOfHits: NumberOfHits
    ) {
        /**
         * Private messages are counted under "conversation>message" but listed as conversations in
         * Embedded.
         */
        data class NumberOfHits (
            @SerializedName("user")
            val users: Int,
            @SerializedName("message:update")
            val updates: Int,
            @SerializedName("message:comment")
            val comments: Int,
            @SerializedName("conversation>message")
            val privateMessages: Int,
            @SerializedName("message:news")
            val news: Int
        )
    }

    data class Embedded (
        val users: List<SearchUserResponse>,
        @SerializedName("messages:update")
        val updates: List<Message>,
        @SerializedName("messages:comment")
        val comments: List<Message>,
        val conversations: List<ConversationResponse>,
        @SerializedName("messages:news")
        val news: List<Message>
    )
}
