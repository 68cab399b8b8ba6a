/*
 * Presents a news search result as one object by combining six narrower domain models and
 * forwarding each interface property to the model that owns it. Identity fields are copied when
 * the object is built, while the rest are read through getters on every access. The companion
 * builds an instance by wrapping a single legacy Message in each legacy adapter.
 */
package com.vallelix.usecase.model

import com.vallelix.model.Message
import com.vallelix.model.domain.EditableModel
import com.vallelix.model.domain.HasBodyModel
import com.vallelix.model.domain.HasDateModel
import com.vallelix.model.domain.HasPublishDateModel
import com.vallelix.model.domain.HasTitleModel
import com.vallelix.model.domain.LegacyEditableModel
import com.vallelix.model.domain.LegacyHasBodyModel
import com.vallelix.model.domain.LegacyHasDateModel
import com.vallelix.model.domain.LegacyHasPublishDateModel
import com.vallelix.model.domain.LegacyHasTitleModel
import com.vallelix.model.domain.LegacyMessageModel
import com.vallelix.model.domain.MentionModel
import com.vallelix.model.domain.MessageModel

import org.threeten.bp.ZonedDateTime

import java.util.Date

/**
 * Data class equality and hashing use these six wrapped models, not the forwarded properties, so
 * two results are equal only if their wrapped models compare equal.
 */
data class SearchNewsModel(
	val messageModel: MessageModel,
	val hasDateModel: HasDateModel,
	val editableModel: EditableModel,
	val hasPublishDateModel: HasPublishDateModel,
	val hasBodyModel: HasBodyModel,
	val hasTitleModel: HasTitleModel
) : SearchModelData(), MessageModel, HasDateModel, EditableModel, HasBodyModel, HasPublishDateModel,
	HasTitleModel {

	/**
	 * eid, type and permissions are read once at construction as a snapshot, unlike the
	 * getter-backed properties below.
	 */
	override val eid: String = messageModel.eid
	override val type: MessageModel.Type = messageModel.type
	override val permissions: String = messageModel.permissions
	override val body: String
		get() = hasBodyModel.body
	override val createdDate: Date
		get() = hasDateModel.createdDate
	override val editedDate: Date?
		get() = editableModel.editedDate
	override val mentions: List<MentionModel>
		get() = hasBodyModel.mentions
	override val publishAt: ZonedDateTime?
		get() = hasPublishDateModel.publishAt
	override val title: String
		get() = hasTitleModel.title
	override val isEdited: Boolean
		get() = editableModel.isEdited

	companion object {
		/**
		 * All six adapters receive the same Message, so every property traces back to that one
		 * message.
		 */
		fun fromLegacyMessage(message: Message) = SearchNewsModel(
			messageModel = LegacyMessageModel(message),
			hasDateModel = LegacyHasDateModel(message),
			editableModel = LegacyEditableModel(message),
			hasPublishDateModel = LegacyHasPublishDateModel(message),
			hasBodyModel = LegacyHasBodyModel(message),
			hasTitleModel = LegacyHasTitleModel(message)
		)
	}
}
