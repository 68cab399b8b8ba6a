/*
 * Adapts the first embed of a Message into an EmbedUrlModel, and delegates the remaining
 * MessageModel members to a LegacyMessageModel built from the same message. The link fields are
 * read once, at construction. Equality and hashing use only these eight link fields and ignore the
 * delegated message data.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

internal class LegacyEmbedUrlModel(message: Message) : EmbedUrlModel, MessageModel by LegacyMessageModel(message) {

    /**
     * first() throws when embeds is empty, so this class must only be built for a message that has
     * at least one embed.
     */
    private val embed = message.embeds.first()

    override val url = embed.embedUrl
    override val urlType = embed.metadata.type
    override val thumbnailUrl = embed.desktopThumbnailUrl
    /**
     * A missing title or description becomes an empty string, so two embeds that both lack it
     * compare equal.
     */
    override val title = embed.metadata.title ?: ""
    override val description = embed.metadata.description ?: ""
    override val providerUrl = embed.metadata.providerUrl
    override val thumbnailHeight = embed.metadata.thumbnailHeight
    override val thumbnailWidth = embed.metadata.thumbnailWidth

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so an instance of a subclass never equals this one.
        if (other?.javaClass != LegacyEmbedUrlModel::class.java) return false

        other as LegacyEmbedUrlModel

        if (url != other.url) return false
        if (urlType != other.urlType) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (providerUrl != other.providerUrl) return false
        if (thumbnailHeight != other.thumbnailHeight) return false
        if (thumbnailWidth != other.thumbnailWidth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + urlType.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + providerUrl.hashCode()
        // The thumbnail dimensions are Ints and are added as they are, with no hashCode call.
        result = 31 * result + thumbnailHeight
        result = 31 * result + thumbnailWidth
        return result
    }
}
