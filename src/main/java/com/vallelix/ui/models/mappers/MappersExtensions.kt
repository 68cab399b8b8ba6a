/*
 * Extension functions that convert domain values into UI types. A user state maps one-to-one onto
 * AuthorState. An acknowledgeable model is wrapped in an anonymous Acknowledgable that copies its
 * fields.
 */
package com.vallelix.ui.models.mappers

import com.vallelix.model.domain.AcknowledgeableModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.UserModel
import com.vallelix.ui.models.Acknowledgable
import com.vallelix.ui.models.AuthorState

/**
 * The when has no else branch, so any new UserState constant fails to compile until it is mapped
 * here.
 */
fun UserModel.UserState.toUiModel(): AuthorState =
    when (this) {
        UserModel.UserState.ACTIVE -> AuthorState.ACTIVE
        UserModel.UserState.PENDING -> AuthorState.PENDING
        UserModel.UserState.ANONYMIZED -> AuthorState.ANONYMIZED
        UserModel.UserState.DELETED -> AuthorState.DELETED
    }

/**
 * Each property is read once when the object is created, so later changes to the source model do
 * not show up.
 */
fun AcknowledgeableModel.toAcknowledgableUiModel(): Acknowledgable =
    object : Acknowledgable {
        override val eid = this@toAcknowledgableUiModel.eid
        override val type: MessageModel.Type = this@toAcknowledgableUiModel.type
        override val permissions = this@toAcknowledgableUiModel.permissions
        override val isAcknowledgable = this@toAcknowledgableUiModel.isAcknowledgeable
        override val isAcknowledgedByUser = this@toAcknowledgableUiModel.isAcknowledgedByUser
        override val numAcknowledged = this@toAcknowledgableUiModel.numAcknowledged
    }
