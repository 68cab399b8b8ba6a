/*
 * Configures a RuleType of message types by applying unary plus to NEWS alone.
 */
package com.vallelix.usecase

import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.fragments.options.RuleType

internal val GetMessageOptionsUseCaseCommentOnRuleClosure1x1: RuleType<MessageModel.Type>.() -> Unit = {
    +MessageModel.Type.NEWS
}
