/*
 * Holds an option type for a message of a given kind, with a pin end date that is null by default.
 */
package com.vallelix.usecase

import com.vallelix.model.domain.MessageModel

import org.threeten.bp.ZonedDateTime

data class MessageOptionModel(
  val messageEid: String,
  val type: OptionType,
  val messageType: MessageModel.Type,
  val pinnedUntilDate: ZonedDateTime? = null
)
