/*
 * Exposes a legacy Message's embedded author, converted by toModel, as the message's author; a
 * missing author gives a null eid and an empty avatar and name.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

internal class LegacyHasAuthorModel(message: Message) : HasAuthorModel, MessageModel by LegacyMessageModel(message) {
    private val authorModel: UserModel? = message.embedded?.author?.toModel()

    override val authorEid: String? = authorModel?.eid
    override val authorAvatar: String = authorModel?.avatarUrl ?: ""
    override val authorName: String = authorModel?.name?.fullName ?: ""
}
