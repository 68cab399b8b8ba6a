/*
 * Configures a RuleType of message types by applying unary plus to POLL alone.
 */
package com.vallelix.usecase

import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.fragments.options.RuleType

internal val GetMessageOptionsUseCaseEndPollRuleClosure1x1: RuleType<MessageModel.Type>.() -> Unit = {
    +MessageModel.Type.POLL
}
