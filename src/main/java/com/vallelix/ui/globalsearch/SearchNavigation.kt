/*
 * Closed set of navigation targets, one data class each, holding only the identifier, URL or query
 * that destination needs.
 */
package com.vallelix.ui.globalsearch

import java.net.URL

sealed class SearchNavigation {
    data class User(val userEid: String) : SearchNavigation()

    /**
     * Update, Event, Poll and News all carry the same messageEid field, so only the subclass tells
     * them apart.
     */
    data class Update(val messageEid: String) : SearchNavigation()
    data class Event(val messageEid: String) : SearchNavigation()
    data class Poll(val messageEid: String) : SearchNavigation()
    data class News(val messageEid: String) : SearchNavigation()

    data class Conversation(val conversationEid: String) : SearchNavigation()

    data class Feedback(val url: URL) : SearchNavigation()

    data class AllResults(val query: String, val type: SearchItemUiModel.SearchItemType) : SearchNavigation()
}
