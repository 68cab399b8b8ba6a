/*
 * Lists the actions this message-options feature handles as a sealed set, so a when over them can
 * be exhaustive: loading options by message and network ids, or acting on one option.
 */
package com.vallelix.ui.fragments.options.message

import com.vallelix.usecase.OptionType

sealed class MessageOptionAction {
    data class LoadData(
        val messageEid: String,
        val networkEid: String,
        val ignoringOptions: Set<OptionType>
    ) : MessageOptionAction()

    data class CheckOption(
        val option: MessageOption
    ) : MessageOptionAction()

    data class ConfigurePin(
        val option: MessageOption
    ) : MessageOptionAction()
}
