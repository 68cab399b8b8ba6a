/*
 * Adapts a legacy Message to HasUserAuthorModel, while the base message fields come from a
 * delegated LegacyMessageModel.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyHasUserAuthorModel(message: Message) :
    HasUserAuthorModel,
    MessageModel by LegacyMessageModel(message) {

    private val authorModel = message.embedded?.author?.toModel()

    /**
     * With no embedded author, the state defaults to ACTIVE and isExternalAuthor to false.
     */
    override val authorState = authorModel?.userState ?: UserModel.UserState.ACTIVE
    override val isExternalAuthor = authorModel?.isExternal == true
}
