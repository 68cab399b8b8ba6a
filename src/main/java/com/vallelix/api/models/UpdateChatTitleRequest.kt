/*
 * Request body pairing an eid with the new chat title to store.
 */
package com.vallelix.api.models

data class UpdateChatTitleRequest(
    val eid: String,
    val title: String
)
