/*
 * Gson model mapping the "_embedded" and "_meta" JSON keys onto nested classes.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class GroupsCollection(
    @SerializedName("_embedded")
    val embedded: Embedded?,
    @SerializedName("_meta")
    val meta: Meta?
) {
    /**
     * Yields an empty list when embedded is missing, sparing callers a null check.
     */
    fun getGroups(): List<Group> {
        return embedded?.groups ?: emptyList()
    }

    data class Embedded(
        val groups: List<Group>
    )

    data class Meta(
        val totalMemberships: Int,
        val numDisabledNotifications: Int
    )
}
