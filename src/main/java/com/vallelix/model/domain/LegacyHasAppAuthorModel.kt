/*
 * Presents the app embedded in a legacy Message as the message's author; without an app, the eid
 * is null and the avatar and name are empty strings.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

internal class LegacyHasAppAuthorModel(message: Message) : HasAuthorModel, MessageModel by LegacyMessageModel(message) {
    val app = message.embedded?.app

    override val authorEid: String? = app?.eid
    override val authorAvatar: String = app?.iconThumbnailUrl ?: ""
    override val authorName: String = app?.localName ?: ""
}
