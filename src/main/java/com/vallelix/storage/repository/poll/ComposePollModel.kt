/*
 * Immutable data class; only eid must be supplied, while the other fields have defaults, with
 * recipient and body defaulting to null.
 */
package com.vallelix.storage.repository.poll

import com.vallelix.model.domain.RecipientGroupModel

data class ComposePollModel(
    val eid: String,
    val recipient: RecipientGroupModel? = null,
    val title: String = "",
    val body: String? = null,
)
