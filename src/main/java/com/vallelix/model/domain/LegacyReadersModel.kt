/*
 * Adapts a legacy Message to ReadersModel and exposes the reader count read at construction.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyReadersModel(message: Message) :
    ReadersModel,
    MessageModel by LegacyMessageModel(message) {

    override val numReaders = message.numReaders
}
