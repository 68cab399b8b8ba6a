/*
 * Configures a Rule the same way as the delete closure, but with three types and the EDIT
 * permission.
 */
package com.vallelix.usecase

import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.fragments.options.message.Rule

internal val GetMessageOptionsUseCaseEditRuleClosure: Rule.() -> Unit = {
    byType {
        +MessageModel.Type.UPDATE
        +MessageModel.Type.COMMENT
        +MessageModel.Type.POLL
    }
    byPermission {
        +MessageModel.MessagePermission.EDIT
    }
}
