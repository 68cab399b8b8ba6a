/*
 * Defines the closed set of outcomes the message-option flow can produce: a loaded option list,
 * several kinds of confirmation request for one option, and a request to apply an option. Because
 * the class is sealed, a `when` over it can cover every case without an else branch.
 */
package com.vallelix.ui.fragments.options.message

import com.vallelix.model.domain.UserModel
import com.vallelix.usecase.MessageOptionModel
import org.threeten.bp.ZonedDateTime

sealed class MessageOptionResult {

    data class LoadingSucceed(val messageOptionModels: List<MessageOptionModel>) : MessageOptionResult()
    data class RetractConfirmation(val option: MessageOptionModel) : MessageOptionResult()
    data class Confirmation(val option: MessageOptionModel) : MessageOptionResult()
    data class PinConfirmation(val option: MessageOptionModel) : MessageOptionResult()
    /**
     * Describes the existing pin being replaced; either field may be null, so neither the pin's
     * end time nor the pinner's name can be assumed present.
     */
    data class ReplacePinConfirmation(val option: MessageOptionModel, val updateToBeReplacedInfo: UpdateToBeReplacedInfo) : MessageOptionResult() {
        data class UpdateToBeReplacedInfo(val pinnedUntil: ZonedDateTime?, val pinnerName: UserModel.Name?)
    }
    data class ConfigurePinConfirmation(val option: MessageOptionModel) : MessageOptionResult()
    data class ApplyAction(val option: MessageOptionModel) : MessageOptionResult()
}
