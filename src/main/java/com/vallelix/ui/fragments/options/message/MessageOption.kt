/*
 * Pairs an option kind with its target message and display text; secondary text may be null.
 */
package com.vallelix.ui.fragments.options.message

import com.vallelix.model.domain.MessageModel
import com.vallelix.usecase.OptionType

data class MessageOption(
    val messageEid: String,
    val messageType: MessageModel.Type,
    val optionType: OptionType,
    val text: String,
    val textSecondary: String? = null
)
