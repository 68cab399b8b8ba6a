/*
 * Message model that also reports whether posting it has failed.
 */
package com.vallelix.model.domain

interface PostableModel : MessageModel {
    val isPostingFailed: Boolean
}
