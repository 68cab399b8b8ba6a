/*
 * Adapts a legacy Message to RestrictableModel by reducing its status, lock flag and commentable
 * flag to one state.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyRestrictableModel(message: Message) :
    RestrictableModel,
    MessageModel by LegacyMessageModel(message) {

    /**
     * Branch order matters because a scheduled message ignores isCommentable, so a scheduled,
     * unlocked message gives NO_INTERACTIONS even when it is commentable. A message that is not
     * scheduled, locked and not commentable gives LOCKED_NO_INTERACTIONS.
     */
    override val restrictionState = when {
        message.status == Message.Status.SCHEDULED && message.isLocked -> RestrictableModel.State.LOCKED
        message.status == Message.Status.SCHEDULED && !message.isLocked -> RestrictableModel.State.NO_INTERACTIONS
        message.isLocked && !message.isCommentable -> RestrictableModel.State.LOCKED_NO_INTERACTIONS
        message.isLocked -> RestrictableModel.State.LOCKED
        !message.isCommentable -> RestrictableModel.State.NO_INTERACTIONS
        else -> RestrictableModel.State.OPEN
    }
}
