/*
 * Holds one user search result parsed by Gson; JSON key "EID" fills eid, while every other key
 * matches its property name.
 */
package com.vallelix.api.models

import com.google.gson.annotations.SerializedName

data class SearchUserResponse(
    @SerializedName("EID")
    val eid: String,
    val fullName: String,
    val jobTitle: String,
    val type: String,
    val avatarThumbnailUrl: String
)
