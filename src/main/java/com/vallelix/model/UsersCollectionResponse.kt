/*
 * Gson-mapped page of users, with the user list under "_embedded" and the total count under
 * "_pagination".
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class UsersCollectionResponse(
    @SerializedName("_embedded")
    val embedded: Embedded? = null,

    @SerializedName("_pagination")
    val pagination: Pagination
) {
    /**
     * Falls back to an empty list when "_embedded" is absent from the JSON.
     */
    val users: List<User> get() = embedded?.users ?: emptyList()

    data class Pagination(
        val total: Int
    )

    data class Embedded(
        val users: List<User>
    )
}
