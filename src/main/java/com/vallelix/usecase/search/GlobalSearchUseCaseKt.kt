@file:JvmName("GlobalSearchUseCaseKt")

package com.vallelix.usecase.search

internal const val LIMIT = 3
internal const val TYPE = "user,message:update,message:comment,conversation>message,message:news"
internal const val EMBED = "users,messages:update,messages:update.author,messages:comment.author,messages:comment.parent,conversations.lastMessage,conversations.lastMessage.author,messages:news"
private const val USER_ALLOW_LIST = "fullName,jobTitle,avatarThumbnailUrl"
private const val COMMENT_PARENT_ALLOW_LIST = "messageType"

internal val propertyAllowListMap: Map<String, String> = mapOf(
    "properties[users]" to USER_ALLOW_LIST,
    "properties[message:update.author]" to USER_ALLOW_LIST,
    "properties[message:comment.author]" to USER_ALLOW_LIST,
    "properties[messages:comment.parent]" to COMMENT_PARENT_ALLOW_LIST,
    "properties[conversations.lastMessage.author]" to USER_ALLOW_LIST,
)
