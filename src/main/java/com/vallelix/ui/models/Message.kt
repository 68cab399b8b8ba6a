/*
 * Declares the identity, permission string and type each message model must expose.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.MessageModel

interface Message {
    val eid: String
    val permissions: String
    val type: MessageModel.Type
}
