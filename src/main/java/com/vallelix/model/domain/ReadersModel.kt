/*
 * Message model that also reports how many readers it has.
 */
package com.vallelix.model.domain

interface ReadersModel : MessageModel {
    val numReaders: Int
}
