/*
 * Adds a comment count and the recent commenters to a message.
 */
package com.vallelix.model.domain

interface CommentableModel : MessageModel {
    val numComments: Int
    val recentCommenters: List<UserModel>
}
