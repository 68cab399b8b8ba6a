/*
 * Configures a Rule receiver through two nested blocks: byType gets six message types and
 * byPermission gets the DELETE permission.
 */
package com.vallelix.usecase

import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.fragments.options.message.Rule

/**
 * APP_UPDATE, NEWS and EVENT appear here but not in the edit closure.
 */
internal val GetMessageOptionsUseCaseDeleteRuleClosure: Rule.() -> Unit = {
    byType {
        +MessageModel.Type.UPDATE
        +MessageModel.Type.APP_UPDATE
        +MessageModel.Type.COMMENT
        +MessageModel.Type.NEWS
        +MessageModel.Type.POLL
        +MessageModel.Type.EVENT
    }
    byPermission {
        +MessageModel.MessagePermission.DELETE
    }
}
