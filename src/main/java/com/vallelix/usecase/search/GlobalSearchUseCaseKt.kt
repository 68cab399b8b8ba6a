/*
 * Fixed parameters for the global search request: a per-type result limit of 3, the
 * comma-separated item types to search, the relations to embed in the response, and property allow
 * lists for users and for comment parents.
 */
@file:JvmName("GlobalSearchUseCaseKt")

package com.vallelix.usecase.search

internal const val LIMIT = 3
internal const val TYPE = "user,message:update,message:comment,conversation>message,message:news"
internal const val EMBED = "users,messages:update,messages:update.author,messages:comment.author,messages:comment.parent,conversations.lastMessage,conversations.lastMessage.author,messages:news"
private const val USER_ALLOW_LIST = "fullName,jobTitle,avatarThumbnailUrl"
private const val COMMENT_PARENT_ALLOW_LIST = "messageType"
