/*
 * Wraps a JSON response whose "_embedded" object carries a list of recipient groups.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class RecipientGroupsCollection(
    @SerializedName("_embedded")
    val embedded: Embedded?
) {

    /**
     * Returns an empty list when embedded or its list is absent.
     */
    val groups: List<RecipientGroup>
        get() = embedded?.groups.orEmpty()

    data class Embedded(
        val groups: List<RecipientGroup>
    )
}
