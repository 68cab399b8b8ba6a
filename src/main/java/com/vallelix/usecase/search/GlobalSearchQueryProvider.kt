/*
 * Turns a SearchItemType into the embed and type strings that a search request needs. It also
 * hands out the shared property options. Each when covers all five types, so adding a type
 * requires new branches here.
 */
package com.vallelix.usecase.search

import com.vallelix.usecase.model.SearchItemType

class GlobalSearchQueryProvider {
    fun provideEmbed(type: SearchItemType) = when (type) {
        SearchItemType.UPDATE -> "messages:update,messages:update.author"
        SearchItemType.COMMENT -> "messages:comment.author,messages:comment.parent"
        SearchItemType.NEWS -> "messages:news"
        SearchItemType.PRIVATE_MESSAGE -> "conversations.lastMessage,conversations.lastMessage.author"
        SearchItemType.USER -> "users"
    }

    fun provideType(type: SearchItemType) = when (type) {
        SearchItemType.UPDATE -> "message:update"
        SearchItemType.COMMENT -> "message:comment"
        SearchItemType.NEWS -> "message:news"
        SearchItemType.PRIVATE_MESSAGE -> "conversation>message"
        SearchItemType.USER -> "user"
    }

    /**
     * The same map is returned whatever type is searched.
     */
    fun provideAllowList() = propertyAllowListMap
}
