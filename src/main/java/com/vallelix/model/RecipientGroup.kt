/*
 * Holds a recipient group as Gson reads it from JSON; parent nests another group of the same
 * shape, so ancestors come in one payload.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class RecipientGroup(
    @SerializedName("EID")
    override val eid: String,
    override val type: String,
    val name: String,
    val emblemThumbnailUrl: String?,
    val defaultEmblemThumbnailUrl: String?,
    val groupType: String?,
    val parent: RecipientGroup?,
    @SerializedName("_user")
    val endUserMetadata: EndUserMetadata?
) : IApiObject {

    /**
     * Read from the "_user" object and describes the current user's permissions and role in this
     * group.
     */
    data class EndUserMetadata(
        val permissions: String,
        val role: String
    )
}
