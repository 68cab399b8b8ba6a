/*
 * Stateless helpers that turn domain capability interfaces into UI pieces: attachment lists,
 * bodies with trim limits, translations, timestamps, interaction counts, deleted-comment text and
 * recipient labels. Each generic method accepts any model that implements the interfaces it needs,
 * and CommentUiMappers calls several of them to build one comment. Strings come from the two
 * injected providers, and the mention color comes from NetworkColors.
 */
package com.vallelix.ui.models.mappers

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.vallelix.model.domain.CommentableModel
import com.vallelix.model.domain.DeletableModel
import com.vallelix.model.domain.EditableModel
import com.vallelix.model.domain.EmbedUrlModel
import com.vallelix.model.domain.FileModel
import com.vallelix.model.domain.HasAttachmentsModel
import com.vallelix.model.domain.HasAuthorModel
import com.vallelix.model.domain.HasBodyModel
import com.vallelix.model.domain.HasBubbleModel
import com.vallelix.model.domain.HasDateModel
import com.vallelix.model.domain.HasHtmlBodyModel
import com.vallelix.model.domain.HasRecipientsModel
import com.vallelix.model.domain.ImageModel
import com.vallelix.model.domain.LikeableModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RecipientModel
import com.vallelix.model.domain.RestrictableModel
import com.vallelix.model.domain.TranslationModel
import com.vallelix.model.domain.VideoModel
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.Body
import com.vallelix.ui.models.RecipientTitle
import com.vallelix.ui.models.RecipientsBadge
import com.vallelix.ui.models.TimelineInteractions
import com.vallelix.ui.models.Translation
import com.vallelix.usecase.FilesStringProvider
import com.vallelix.usecase.StringProvider
import com.vallelix.util.FileUtils
import com.vallelix.util.NetworkColors
import com.vallelix.util.StringUtils
import com.vallelix.util.UrlUtils

import java.util.Date
import java.util.Locale

class CommonMappers(
    private val stringProvider: StringProvider,
    private val filesStringProvider: FilesStringProvider
) {
    /**
     * Unknown urlType values fall back to LINK. The provider URL is shortened by
     * UrlUtils.friendlyUrl and then upper-cased with Locale.US, so the result does not vary with
     * the device locale.
     */
    fun embedUrl(url: EmbedUrlModel) = AttachmentUiModel.Url(
        eid = url.eid,
        url = url.url,
        urlType = when (url.urlType) {
            "gif" -> AttachmentUiModel.UrlType.GIF
            "video" -> AttachmentUiModel.UrlType.VIDEO
            else -> AttachmentUiModel.UrlType.LINK
        },
        thumbnailUrl = url.thumbnailUrl,
        title = url.title,
        description = url.description,
        providerUrl = UrlUtils.friendlyUrl(url.providerUrl).uppercase(Locale.US)
    )

    /**
     * Each mention's start and start + length must lie inside the body, or setSpan throws.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a mention's edges from taking the link
     * color.
     */
    fun createSpannableBody(body: HasBodyModel): CharSequence {
        val networkColors = NetworkColors.getInstance()
        return SpannableString(body.body).apply {
            body.mentions.forEach {
                setSpan(
                    ForegroundColorSpan(networkColors.networkLinkColor),
                    it.start,
                    it.start + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Images are pulled into a gallery that goes first. Files, videos and embeds follow in input
     * order, and other attachment types are dropped. For [image, file, image] the result is
     * [Slider of both images, File].
     */
    fun attachments(model: HasAttachmentsModel): List<AttachmentUiModel> {
        val gallery = model.attachments.mapNotNull {
            if (it is ImageModel) {
                AttachmentUiModel.Image(
                    name = it.name,
                    previewUrl = it.previewUrl,
                    url = it.url
                )
            } else null
        }
        val nonGalleryAttachments = model.attachments.mapNotNull { attachment ->
            when (attachment) {
                is FileModel -> AttachmentUiModel.File(
                    thumbnailResId = FileUtils.getIconForMimeType(attachment.mimeType).smallIconResId,
                    name = attachment.name,
                    fileName = attachment.filename,
                    size = filesStringProvider.getFileSize(attachment.size),
                    mimeType = attachment.mimeType,
                    fileUrl = attachment.fileUrl
                )

                is VideoModel -> AttachmentUiModel.Video(
                    previewUrl = attachment.previewUrl,
                    hls = attachment.hls,
                    url = attachment.url,
                    name = attachment.name,
                    viewsCount = attachment.viewsCount
                        .takeIf { it > 0 }
                        ?.let(StringUtils::abbreviateNumeral)
                )

                is EmbedUrlModel -> embedUrl(attachment)

                else -> null
            }
        }
        // No images adds nothing, a single image stands on its own, and two or more are wrapped in
        // one Slider.
        return when {
            gallery.isEmpty() -> emptyList()
            gallery.size == 1 -> listOf(gallery.first())
            else -> listOf(AttachmentUiModel.Slider(gallery))
        } + nonGalleryAttachments
    }

    /**
     * Maps only the first VideoModel, with the same rule as attachments: a view count of zero or
     * less gives a null viewsCount, and larger counts are abbreviated.
     */
    fun videoAttachment(model: HasAttachmentsModel): AttachmentUiModel? {
        val videoAttachment = model.attachments.filterIsInstance<VideoModel>().firstOrNull() ?: return null
        return AttachmentUiModel.Video(
            previewUrl = videoAttachment.previewUrl,
            hls = videoAttachment.hls,
            url = videoAttachment.url,
            name = videoAttachment.name,
            viewsCount = videoAttachment.viewsCount
                .takeIf { it > 0 }
                ?.let(StringUtils::abbreviateNumeral)
        )
    }

    /**
     * An explicit trimAt wins. Otherwise polls trim at 245 characters, news at NEWS_MIN_LENGTH
     * (250) and every other type at UPDATE_MAX_LENGTH (500).
     */
    fun body(model: HasBodyModel, trimBody: Boolean = false, trimAt: Int? = null): Body {
        val trimAt = trimAt ?: when (model.type) {
            MessageModel.Type.POLL -> 245
            MessageModel.Type.NEWS -> NEWS_MIN_LENGTH
            else -> UPDATE_MAX_LENGTH
        }
        // isTooLong is set only when trimBody is false and the body exceeds the limit. A
        // 600-character update gives isTooLong true with maxTextLength 500; the same body with
        // trimBody true gives false.
        val trimmed = !trimBody && model.body.length > trimAt
        return Body(
            fullText = model.body,
            isTooLong = trimmed,
            maxTextLength = trimAt,
            mentions = model.mentions
        )
    }

    fun translation(model: TranslationModel): Translation = with(model) {
        Translation(
            body = body,
            label = label,
            title = title
        )
    }

    fun <T> htmlBody(model: T): Body where T : HasBodyModel, T : HasHtmlBodyModel {
        // A null htmlBody falls back to the plain body. isHtml is true only for a non-empty
        // htmlBody, so an empty one is used as the text but not marked HTML. Mentions are empty
        // and the limit is Int.MAX_VALUE, so this body is never flagged too long.
        val body = model.htmlBody ?: model.body
        return Body(
            fullText = body,
            isTooLong = false,
            mentions = listOf(),
            maxTextLength = Int.MAX_VALUE,
            isHtml = !model.htmlBody.isNullOrEmpty()
        )
    }

    fun <T> timestamp(model: T): Long where T : HasDateModel, T : EditableModel {
        // The edit time takes precedence over the creation time, both in epoch milliseconds.
        return model.editedDate?.time ?: model.createdDate.time
    }

    fun <T> sortedDate(model: T): Date where T : HasBubbleModel, T : HasDateModel {
        // A bubbled date, when the model has a bubble with one set, replaces the creation date for
        // ordering.
        return model.bubble?.bubbled ?: model.createdDate
    }

    fun <T> interactions(model: T): TimelineInteractions where T : CommentableModel, T : LikeableModel, T : RestrictableModel {
        // Likes and comments are counted only when comments are not disabled. Otherwise both
        // become 0 and their labels stay null, while isLiked is still passed through.
        val isLocked = !model.restrictionState.isCommentsDisabled
        val likes = if (isLocked) model.numLikes else 0
        val comments = if (isLocked) model.numComments else 0

        return TimelineInteractions(
            likers = if (likes > 0) stringProvider.getLikers(likes) else null,
            comments = if (comments > 0) stringProvider.getComments(comments) else null,
            extraInfo = null,
            isLiked = model.isLiked
        )
    }

    /**
     * Returns null unless the model is deleted. The two flags tell the provider whether an admin
     * or the author deleted it, and the raw deletedBy value is passed as well.
     */
    fun <T> deletedText(model: T): String? where T : DeletableModel, T : HasAuthorModel {
        return if (model.isDeleted) {
            stringProvider.getCommentDeletedBody(
                model.deletedBy == "admin",
                model.deletedBy == "author",
                model.authorName,
                model.deletedBy
            )
        } else {
            null
        }
    }

    /**
     * Only the first recipient counts. The result is null for an empty or null list, for an
     * UNKNOWN or NETWORK first recipient, and for a first recipient with no name.
     */
    fun recipientTitle(model: HasRecipientsModel): RecipientTitle? {
        val recipients = model.recipients
        if (recipients.isNullOrEmpty()) {
            return null
        }

        val firstRecipient: RecipientModel = recipients.first()

        if (firstRecipient.type == RecipientModel.Type.UNKNOWN) {
            return null
        }
        if (firstRecipient.type == RecipientModel.Type.NETWORK) {
            return null
        }

        return firstRecipient.name?.let {
            RecipientTitle(
                recipient = it,
                recipientParent = firstRecipient.parentName
            )
        }
    }

    /**
     * The badge is shown only when the first recipient's type is not USER, UNKNOWN or NETWORK; a
     * null type allows it. A 25-character first name is cut to 20 characters and passed to
     * getEllipsis, and with three recipients the text becomes that result plus " + 2".
     */
    fun recipientsBadge(model: HasRecipientsModel): RecipientsBadge? {
        val recipients = model.recipients
        if (recipients.isNullOrEmpty()) {
            return null
        }

        return if (shouldDisplayRecipientsBadge(recipients.firstOrNull())) {
            val firstRecipientName = recipients.firstOrNull()?.name ?: ""
            val displayedRecipient = if (firstRecipientName.length > RECIPIENT_NAME_LIMIT) {
                stringProvider.getEllipsis(
                    firstRecipientName.substring(
                        startIndex = 0,
                        endIndex = RECIPIENT_NAME_LIMIT
                    )
                )
            } else {
                firstRecipientName
            }
            val recipientsNumber = recipients.size

            val nameToDisplay = StringBuilder(displayedRecipient)

            if (recipientsNumber > 1) {
                nameToDisplay.append(" + ")
                nameToDisplay.append((recipientsNumber - 1).toString())
            }

            // fadeStartIndex is the length of the shown name after getEllipsis, so it marks where
            // any " + n" suffix begins.
            RecipientsBadge(
                recipients = nameToDisplay.toString(),
                fadeStartIndex = displayedRecipient.length
            )
        } else {
            null
        }
    }

    private fun shouldDisplayRecipientsBadge(
        firstRecipient: RecipientModel?
    ) = when (firstRecipient?.type) {
        RecipientModel.Type.USER, RecipientModel.Type.UNKNOWN, RecipientModel.Type.NETWORK -> false
        else -> true
    }

    companion object {
        private const val UPDATE_MAX_LENGTH = 500
        private const val NEWS_MIN_LENGTH = 250
        private const val RECIPIENT_NAME_LIMIT = 20
    }
}
