/*
 * Marks a Message with an integer like count and an isLiked flag.
 */
package com.vallelix.ui.models

interface Likeable : Message {
    val likeCount: Int
    val isLiked: Boolean
}
