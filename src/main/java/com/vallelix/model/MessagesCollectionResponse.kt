/*
 * Gson reads the messages list nested under the JSON key _embedded.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class MessagesCollectionResponse(
    @SerializedName("_embedded")
    val embedded: Embedded?
) {
    /**
     * Yields an empty list when _embedded or its messages are absent.
     */
    val messages: List<Message> get() = embedded?.messages ?: listOf()

    data class Embedded(
        val messages: List<Message>?,
    )
}
