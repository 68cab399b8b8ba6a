/*
 * Adapts a legacy Message to PostableModel and copies its posting-failed flag at construction.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyPostableModel(message: Message) :
    PostableModel,
    MessageModel by LegacyMessageModel(message) {

    override val isPostingFailed = message.isMessagePostingFailed
}
