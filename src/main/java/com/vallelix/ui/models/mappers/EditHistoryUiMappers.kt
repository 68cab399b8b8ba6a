/*
 * Turns the saved versions of a message into EditHistoryUiModel rows for an edit-history list.
 * mapToUiModel picks a path by the message's concrete type. Polls get a styled text body built
 * here, with no recipient title and no attachments. Comments and updates take their body,
 * recipient title and attachments from CommonMappers. The caller passes each version's position
 * and the total count, which set the newest and original flags; the only state kept is the
 * Context, used for display density.
 */
package com.vallelix.ui.models.mappers

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import com.vallelix.model.domain.CommentModel
import com.vallelix.model.domain.EditableModel
import com.vallelix.model.domain.HasAttachmentsModel
import com.vallelix.model.domain.HasAuthorModel
import com.vallelix.model.domain.HasBodyModel
import com.vallelix.model.domain.HasDateModel
import com.vallelix.model.domain.HasRecipientsModel
import com.vallelix.model.domain.HasUserAuthorModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.PollModel
import com.vallelix.model.domain.UpdateModel
import com.vallelix.ui.models.Body
import com.vallelix.ui.models.EditHistoryUiModel

class EditHistoryUiMappers(
    private val context: Context,
    private val commonMappers: CommonMappers
) {
    /**
     * Returns null for any MessageModel that is not a poll, comment or update, so callers must
     * drop or skip nulls.
     */
    fun mapToUiModel(model: MessageModel, position: Int, count: Int): EditHistoryUiModel? {
        return when (model) {
            is PollModel -> mapPollToUiModel(model, position, count)
            is CommentModel -> mapGenericToUiModel(model, position, count)
            is UpdateModel -> mapGenericToUiModel(model, position, count)
            else -> null
        }
    }

    private fun mapPollToUiModel(model: PollModel, position: Int, count: Int) =
        with(model) {
            // Date falls back to createdDate for a version that was never edited; with count 1,
            // position 0 is flagged as both latest and original.
            EditHistoryUiModel(
                eid = eid,
                type = type,
                body = pollBody(model),
                recipientTitle = null,
                authorEid = authorEid,
                authorAvatar = authorAvatar,
                authorName = authorName,
                authorState = authorState.toUiModel(),
                isExternalAuthor = isExternalAuthor,
                attachments = emptyList(),
                permissions = permissions,
                date = editedDate ?: createdDate,
                isLatest = position == 0,
                isOriginal = position == count - 1
            )
        }

    /**
     * The generic bound asks for every interface the CommonMappers helpers read, so the same
     * object can be passed to body, recipientTitle and attachments.
     */
    private fun <T> mapGenericToUiModel(model: T, position: Int, count: Int) where T : HasBodyModel, T : HasAttachmentsModel, T : HasAuthorModel, T : HasUserAuthorModel, T : EditableModel, T : HasRecipientsModel, T : HasDateModel =
        with(model) {
            EditHistoryUiModel(
                eid = eid,
                type = type,
                body = commonMappers.body(model, true),
                recipientTitle = commonMappers.recipientTitle(model),
                authorEid = authorEid,
                authorAvatar = authorAvatar,
                authorName = authorName,
                authorState = authorState.toUiModel(),
                isExternalAuthor = isExternalAuthor,
                attachments = commonMappers.attachments(model),
                permissions = permissions,
                date = editedDate ?: createdDate,
                isLatest = position == 0,
                isOriginal = position == count - 1
            )
        }

    private fun pollBody(model: PollModel): Body {
        // The poll description is rendered by the shared body mapper; only its displayText and
        // mentions are used below.
        val descriptionBody = commonMappers.body(model, true)
        val builder = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Converts 18sp to whole pixels using the current display metrics, for example 18 × 2.0
        // scaled density gives 36 px, with the fraction truncated; AbsoluteSizeSpan with dip false
        // expects pixels.
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.resources.displayMetrics).toInt()
        val sizeSpan = AbsoluteSizeSpan(textSize, false)

        builder.append(model.title)
        // Both spans cover only the title range; exclusive-exclusive bounds stop the text appended
        // afterwards from taking on the bold style or the larger size.
        builder.setSpan(boldSpan, 0, model.title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(sizeSpan, 0, model.title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append("\n")
        builder.append(descriptionBody.displayText)
        builder.append("\n")
        // The second newline leaves a blank line between the description and the answer list.
        builder.append("\n")
        model.answers.forEach {
            // Each answer becomes its own "- " line, so the body ends with a trailing newline.
            builder.append("- ").append(it.title).append("\n")
        }

        // The builder is passed directly, so the spans on the title are kept; the mentions come
        // from the description body.
        return Body(builder, false, descriptionBody.mentions, 0, false)
    }
}
