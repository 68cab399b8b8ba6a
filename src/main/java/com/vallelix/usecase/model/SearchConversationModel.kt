/*
 * Combines five component objects into a conversation model keyed by conversationEid.
 * HasAuthorModel, HasBodyModel, HasDateModel and EditableModel calls are forwarded to their
 * constructor arguments through `by` delegation. MessageModel members come from messageModel
 * directly. The companion factory builds every component from the conversation's last message, so
 * the date, author, body and edit data describe that message rather than the conversation.
 */
package com.vallelix.usecase.model

import com.vallelix.api.models.ConversationResponse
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

data class SearchConversationModel(
    val conversationEid: String,
    val messageModel: MessageModel,
    val hasDateModel: HasDateModel,
    val hasAuthorModel: HasAuthorModel,
    val hasBodyModel: HasBodyModel,
    val editableModel: EditableModel
) : SearchModelData(),
    MessageModel,
    HasAuthorModel by hasAuthorModel,
    HasBodyModel by hasBodyModel,
    HasDateModel by hasDateModel,
    EditableModel by editableModel {

    // Copied from the message model once, at construction
    override val eid = messageModel.eid
    /**
     * eid, type and permissions describe the last message, while conversationEid is taken from the
     * response itself.
     */
    override val type = messageModel.type
    override val permissions = messageModel.permissions

    companion object {
        /**
         * The response's embedded lastMessage is read without a null check, so the factory
         * requires it to be present.
         */
        fun fromConversationResponse(conversationResponse: ConversationResponse): SearchConversationModel {
            return SearchConversationModel(
                conversationEid = conversationResponse.eid,
                messageModel = LegacyMessageModel(conversationResponse.embedded.lastMessage),
                hasDateModel = LegacyHasDateModel(conversationResponse.embedded.lastMessage),
                hasAuthorModel = LegacyHasAuthorModel(conversationResponse.embedded.lastMessage),
                hasBodyModel = LegacyHasBodyModel(conversationResponse.embedded.lastMessage),
                editableModel = LegacyEditableModel(conversationResponse.embedded.lastMessage)
            )
        }
    }
}
