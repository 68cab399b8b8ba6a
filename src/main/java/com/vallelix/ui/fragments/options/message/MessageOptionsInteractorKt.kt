/*
 * Maps a MessageOption onto a MessageOptionModel with the same eid and types.
 */
package com.vallelix.ui.fragments.options.message

import com.vallelix.usecase.MessageOptionModel

internal fun MessageOption.toModel() = MessageOptionModel(messageEid, optionType, messageType)
