/*
 * Message contract that adds a like count and a liked flag.
 */
package com.vallelix.model.domain

interface LikeableModel : MessageModel {

    val numLikes: Int
    val isLiked: Boolean
}
