/*
 * Holds one group's immutable details with its parent nesting, plus helpers that classify its type
 * and check the current user's permissions.
 */
package com.vallelix.model.domain

data class GroupModel(
    val eid: String,
    val type: String,
    val description: String,
    val emblemThumbnailUrl: String,
    val defaultEmblemThumbnailUrl: String,
    val groupType: GroupType,
    val hasExternalMembers: Boolean,
    val headerBackgroundUrl: String,
    val isHidden: Boolean,
    val name: String,
    val parent: GroupModel?,
    val numMembers: Int,
    val endUserMetadata: EndUserMetadata?,
) {
    data class EndUserMetadata(val permissions: String, val role: String, val notificationsEnabled: Boolean)

    /**
     * Computed once at construction, so it follows groupType; true for PRIVATE, RESTRICTED, PUBLIC
     * or SECRET, while BASIC itself gives false.
     */
    val isBasicGroup =
        groupType == GroupType.PUBLIC ||
            groupType == GroupType.RESTRICTED ||
            groupType == GroupType.PRIVATE ||
            groupType == GroupType.SECRET

    /**
     * A plain substring test on the permissions string, so "read" also matches "read_write";
     * missing metadata or permissions yields false.
     */
    fun hasPermission(permission: String) = endUserMetadata?.permissions?.contains(permission) ?: false
}
