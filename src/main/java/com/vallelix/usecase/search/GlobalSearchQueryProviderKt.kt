/*
 * Builds the property option map that every search request sends, keyed by properties[...] names.
 */
@file:JvmName("GlobalSearchQueryProviderKt")

package com.vallelix.usecase.search

private const val USER_ALLOW_LIST = "fullName,jobTitle,avatarThumbnailUrl"
private const val COMMENT_PARENT_ALLOW_LIST = "messageType"

/**
 * The user and author keys all use USER_ALLOW_LIST, the same three fields that toSearchModelData
 * reads.
 */
internal val propertyAllowListMap = mapOf(
    "properties[users]" to USER_ALLOW_LIST,
    "properties[message:update.author]" to USER_ALLOW_LIST,
    "properties[message:comment.author]" to USER_ALLOW_LIST,
    "properties[messages:comment.parent]" to COMMENT_PARENT_ALLOW_LIST,
    "properties[conversations.lastMessage.author]" to USER_ALLOW_LIST
)
