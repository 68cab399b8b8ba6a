/*
 * Configures a RuleType of message permissions, not types, by applying unary plus to LOCK.
 */
package com.vallelix.usecase

import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.fragments.options.RuleType

internal val GetMessageOptionsUseCaseLockRuleClosure1x2: RuleType<MessageModel.MessagePermission>.() -> Unit = {
    +MessageModel.MessagePermission.LOCK
}
