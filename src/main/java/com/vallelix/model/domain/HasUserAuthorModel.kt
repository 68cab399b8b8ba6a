/*
 * Adds the author's user state and an external-author flag to a message.
 */
package com.vallelix.model.domain

interface HasUserAuthorModel : MessageModel {
    val authorState: UserModel.UserState
    val isExternalAuthor: Boolean
}
