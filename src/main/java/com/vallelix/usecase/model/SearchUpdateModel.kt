/*
 * Presents an update search result as one object by combining five domain models, including author
 * details, and forwarding each interface property to its owning model. Identity fields are copied
 * at construction, while author, body, date and edit data are read through getters each time. The
 * companion builds an instance from one legacy Message.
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
import com.vallelix.model.domain.MentionModel
import com.vallelix.model.domain.MessageModel

import java.util.Date

/**
 * Equality and hashing come from these five wrapped models, not from the forwarded properties.
 */
data class SearchUpdateModel(
	val messageModel: MessageModel,
	val hasDateModel: HasDateModel,
	val editableModel: EditableModel,
	val hasAuthorModel: HasAuthorModel,
	val hasBodyModel: HasBodyModel
) : SearchModelData(), MessageModel, HasDateModel, EditableModel, HasAuthorModel, HasBodyModel {

	/**
	 * Snapshot taken at construction; the getter-backed properties below follow the wrapped models
	 * on every read.
	 */
	override val eid: String = messageModel.eid
	override val type: MessageModel.Type = messageModel.type
	override val permissions: String = messageModel.permissions
	override val authorAvatar: String
		get() = hasAuthorModel.authorAvatar
	override val authorEid: String?
		get() = hasAuthorModel.authorEid
	override val authorName: String
		get() = hasAuthorModel.authorName
	override val body: String
		get() = hasBodyModel.body
	override val createdDate: Date
		get() = hasDateModel.createdDate
	override val editedDate: Date?
		get() = editableModel.editedDate
	override val mentions: List<MentionModel>
		get() = hasBodyModel.mentions
	override val isEdited: Boolean
		get() = editableModel.isEdited

	companion object {
		/**
		 * Passes the same Message to all five adapters, so the result mirrors that single message.
		 */
		fun fromLegacyMessage(message: Message) = SearchUpdateModel(
			messageModel = LegacyMessageModel(message),
			hasDateModel = LegacyHasDateModel(message),
			editableModel = LegacyEditableModel(message),
			hasAuthorModel = LegacyHasAuthorModel(message),
			hasBodyModel = LegacyHasBodyModel(message)
		)
	}
}
