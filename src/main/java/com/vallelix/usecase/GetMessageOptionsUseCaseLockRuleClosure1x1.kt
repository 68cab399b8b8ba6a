/*
 * Configures a RuleType of message types with NEWS, POLL and UPDATE, each applied by unary plus.
 */
package com.vallelix.usecase

import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.fragments.options.RuleType

internal val GetMessageOptionsUseCaseLockRuleClosure1x1: RuleType<MessageModel.Type>.() -> Unit = {
    +MessageModel.Type.NEWS
    +MessageModel.Type.POLL
    +MessageModel.Type.UPDATE
}
