/*
 * A singleton function object that applies RuleType's unary plus to the single LOCK message
 * permission on the receiver it is given.
 */
package com.vallelix.usecase

import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.fragments.options.RuleType

internal object GetMessageOptionsUseCaseUnlockRuleClosure1x2 : (RuleType<MessageModel.MessagePermission>) -> Unit {
    override fun invoke(receiver: RuleType<MessageModel.MessagePermission>) {
        with(receiver) {
            +MessageModel.MessagePermission.LOCK
        }
    }
}
