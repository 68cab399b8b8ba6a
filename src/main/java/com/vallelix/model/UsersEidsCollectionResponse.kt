/*
 * Gson-mapped response whose top-level "users" array holds objects, each reduced here to its "EID"
 * string.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class UsersEidsCollectionResponse(
    @SerializedName("users")
    val eids: List<EidContainer>
) {

    data class EidContainer(
        @SerializedName("EID")
        val eid: String
    )

    data class Embedded(
        val eids: List<EidContainer>
    )
}
