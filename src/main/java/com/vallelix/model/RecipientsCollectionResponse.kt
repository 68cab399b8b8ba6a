/*
 * Maps a JSON response whose "_embedded" object carries recipients; both levels default to null
 * when their keys are missing.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class RecipientsCollectionResponse(
    @SerializedName("_embedded")
    val embedded: Embedded? = null
) {

    data class Embedded(
        val recipients: List<Message.Recipient>? = null
    )
}
