/*
 * Converts use-case MessageOptionModel values into UI MessageOption items and Confirmation
 * dialogs, taking every displayed string from the injected MessageOptionsStringProvider. Each
 * confirmation mapper first builds the option with messageOptionMapper, then pairs it with dialog
 * text from a matching private text mapper. The mappers are function-typed properties, so callers
 * can pass them directly wherever a mapping function is expected.
 */
package com.vallelix.ui.fragments.options.message

import com.vallelix.usecase.MessageOptionModel
import com.vallelix.usecase.OptionType

class MessageOptionsUiMapper(private val messageOptionsStringProvider: MessageOptionsStringProvider) {

    /**
     * A missing provider string becomes an empty text, and only UNPIN options get secondary text;
     * every other type leaves textSecondary null.
     */
    val messageOptionMapper: (MessageOptionModel) -> MessageOption = { model ->
        MessageOption(
            messageEid = model.messageEid,
            messageType = model.messageType,
            optionType = model.type,
            text = messageOptionsStringProvider.getString(model.messageType, model.type) ?: "",
            textSecondary = if (model.type == OptionType.UNPIN) {
                messageOptionsStringProvider.getStringForUnpin(model.pinnedUntilDate)
            } else {
                null
            }
        )
    }

    /**
     * confirmationTextMapper is declared further down, but this lambda reads it only when invoked,
     * so the mappers must not be called during construction.
     */
    val confirmationMapper: (MessageOptionModel) -> Confirmation = { model ->
        val messageOption = messageOptionMapper(model)
        Confirmation(messageOption, confirmationTextMapper(model))
    }

    /**
     * Retract-vote dialog text comes from fixed provider strings and ignores the model's option
     * and message types.
     */
    val retractVoteMapper: (MessageOptionModel) -> Confirmation = { model ->
        val messageOption = messageOptionMapper(model)
        Confirmation(
            messageOption,
            Confirmation.Text(
                title = messageOptionsStringProvider.getRetractConfirmTitle(),
                bodyText = messageOptionsStringProvider.getRetractConfirmBody(),
                confirmationButtonText = messageOptionsStringProvider.getRetractPositiveButton()
            )
        )
    }

    /**
     * Title and body vary with both option and message type, while the button text depends on the
     * option type alone; any null becomes "".
     */
    private val confirmationTextMapper: (MessageOptionModel) -> Confirmation.Text = { model ->
        Confirmation.Text(
            title = messageOptionsStringProvider.getConfirmationTitle(model.type, model.messageType) ?: "",
            bodyText = messageOptionsStringProvider.getConfirmationDescription(model.type, model.messageType) ?: "",
            confirmationButtonText = messageOptionsStringProvider.getConfimationButton(model.type) ?: ""
        )
    }

    /**
     * The dialog body describes the update being replaced rather than the model whose option is
     * shown.
     */
    val replacePinConfirmationMapper: (MessageOptionModel, MessageOptionResult.ReplacePinConfirmation.UpdateToBeReplacedInfo) -> Confirmation =
        { messageOptionModel, updateToBeReplacedInfo ->
            val messageOption = messageOptionMapper(messageOptionModel)
            Confirmation(
                messageOption,
                replacePinConfirmationTextMapper(updateToBeReplacedInfo)
            )
        }

    /**
     * Passes pinnedUntilDate as a third argument so the dialog carries the current pin expiry.
     */
    val configurePinConfirmationMapper: (MessageOptionModel) -> Confirmation = { model ->
        val messageOption = messageOptionMapper(model)
        Confirmation(messageOption, configurePinConfirmationTextMapper(model), model.pinnedUntilDate)
    }

    /**
     * The model argument is unused; all three strings are fixed.
     */
    private val configurePinConfirmationTextMapper: (MessageOptionModel) -> Confirmation.Text = {
        Confirmation.Text(
            title = messageOptionsStringProvider.getConfigurePinTitle(),
            bodyText = messageOptionsStringProvider.getConfigurePinDescription(),
            confirmationButtonText = messageOptionsStringProvider.getConfigurePinButton()
        )
    }

    /**
     * Only the body text depends on the replaced-update info.
     */
    private val replacePinConfirmationTextMapper: (MessageOptionResult.ReplacePinConfirmation.UpdateToBeReplacedInfo) -> Confirmation.Text =
        {
            Confirmation.Text(
                title = messageOptionsStringProvider.getReplacePinTitle(),
                bodyText = messageOptionsStringProvider.getReplacePinDescription(it),
                confirmationButtonText = messageOptionsStringProvider.getReplacePinConfirmationButton()
            )
        }
}
