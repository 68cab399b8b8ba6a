/*
 * Holds an immutable group record read from JSON by Gson, with copy-based helpers that return
 * altered instances and leave the original unchanged.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("EID") override val eid: String,
    override val type: String,
    val name: String,
    val description: String?,
    val emblemThumbnailUrl: String?,
    val defaultEmblemThumbnailUrl: String?,
    val groupType: String?,
    val hasExternalMembers: Boolean,
    val headerBackgroundUrl: String?,
    @SerializedName("hidden")
    val isHidden: Boolean,
    val parent: Group?,
    val rootFolder: Message?,
    val numMembers: Int,
    @SerializedName("_user")
    val endUserMetadata: EndUserMetadata?
) : IApiObject {
    fun withNumMembers(numMembers: Int): Group = copy(numMembers = numMembers)

    /**
     * If endUserMetadata is null, the safe call keeps it null, so the given role is dropped.
     */
    fun withRole(role: String): Group = copy(endUserMetadata = endUserMetadata?.copy(role = role))

    /**
     * The current user's relation to the group, read from the "_user" JSON object.
     */
    data class EndUserMetadata(
        @SerializedName("member")
        val isMember: Boolean,
        val permissions: String,
        val role: String,
        @SerializedName("notificationsEnabled")
        val isNotificationsEnabled: Boolean
    )

}
