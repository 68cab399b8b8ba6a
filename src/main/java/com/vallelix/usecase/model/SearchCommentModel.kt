/*
 * Combines five component objects into one comment model that also records its parent's eid and
 * message type. HasDateModel, EditableModel, HasAuthorModel and HasBodyModel calls are forwarded
 * to the matching constructor arguments through Kotlin `by` delegation. MessageModel is
 * implemented directly from messageModel. The companion factory builds all five components from a
 * single legacy Message.
 */
package com.vallelix.usecase.model

import com.vallelix.model.Message
import com.vallelix.model.domain.EditableModel
import com.vallelix.model.domain.HasAuthorModel
import com.vallelix.model.domain.HasBodyModel
import com.vallelix.model.domain.HasDateModel
import com.vallelix.model.domain.LegacyEditableModel
import com.vallelix.model.domain.LegacyHasAuthorModel
import com.vallelix.model.domain.LegacyHasBodyModel
import com.vallelix.model.domain.LegacyHasDateModel
import com.vallelix.model.domain.LegacyMessageModel
import com.vallelix.model.domain.MessageModel

data class SearchCommentModel(
    val parentEid: String,
    val parentMessageType: MessageModel.Type,
    val messageModel: MessageModel,
    val hasDateModel: HasDateModel,
    val editableModel: EditableModel,
    val hasAuthorModel: HasAuthorModel,
    val hasBodyModel: HasBodyModel
) : SearchModelData(),
    MessageModel,
    HasDateModel by hasDateModel,
    EditableModel by editableModel,
    HasAuthorModel by hasAuthorModel,
    HasBodyModel by hasBodyModel {

    // Copied from the message model once, at construction
    override val eid = messageModel.eid
    /**
     * MessageModel is not delegated with `by`, so its overridden members must be read from
     * messageModel here by hand.
     */
    override val type = messageModel.type
    override val permissions = messageModel.permissions

    companion object {
        /**
         * Each Legacy wrapper receives the same Message, so every delegated interface reads from
         * one source.
         */
        fun fromLegacyMessage(message: Message): SearchCommentModel {
            // If the embedded parent or its message type is absent, an empty string is still
            // passed to fromLegacy.
            return SearchCommentModel(
                parentEid = message.parentEid,
                parentMessageType = MessageModel.Type.fromLegacy(message.embedded?.parent?.messageType ?: ""),
                messageModel = LegacyMessageModel(message),
                hasDateModel = LegacyHasDateModel(message),
                editableModel = LegacyEditableModel(message),
                hasAuthorModel = LegacyHasAuthorModel(message),
                hasBodyModel = LegacyHasBodyModel(message)
            )
        }
    }
}
