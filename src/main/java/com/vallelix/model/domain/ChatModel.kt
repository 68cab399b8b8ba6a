/*
 * Holds a chat's timestamps, unread count, participants and details, which are either single or
 * group.
 */
package com.vallelix.model.domain

import java.util.Date

data class ChatModel(
    val eid: String,
    val started: Date,
    val lastUpdated: Date,
    val numUnreadMessages: Int,
    val details: ChatDetails,
    val participants: List<UserModel>
) {
    /**
     * Sealed, so a when over details needs only Single and Group branches.
     */
    sealed class ChatDetails {
        object Single : ChatDetails()

        data class Group(
            val title: String?,
            val iconThumbnailUrl: String,
            val numParticipants: Int
        ) : ChatDetails()
    }
}
