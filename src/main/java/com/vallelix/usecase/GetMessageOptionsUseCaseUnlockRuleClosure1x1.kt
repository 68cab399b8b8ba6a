/*
 * A singleton function object that, given a RuleType of message types as receiver, applies
 * RuleType's unary plus to NEWS, POLL and UPDATE in that order.
 */
package com.vallelix.usecase

import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.fragments.options.RuleType

internal object GetMessageOptionsUseCaseUnlockRuleClosure1x1 : (RuleType<MessageModel.Type>) -> Unit {
    override fun invoke(receiver: RuleType<MessageModel.Type>) {
        with(receiver) {
            +MessageModel.Type.NEWS
            +MessageModel.Type.POLL
            +MessageModel.Type.UPDATE
        }
    }
}
