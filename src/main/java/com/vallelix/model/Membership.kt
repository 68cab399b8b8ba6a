/*
 * Gson maps the JSON key "admin" to the isAdmin flag.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class Membership(
    @SerializedName("admin")
    val isAdmin: Boolean
)
