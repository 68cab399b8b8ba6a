/*
 * Immutable value for a recipient group; groups chain upward through the nullable parent, and
 * end-user metadata may be absent.
 */
package com.vallelix.model.domain

data class RecipientGroupModel(
    val eid: String,
    val type: String,
    val emblemThumbnailUrl: String,
    val defaultEmblemThumbnailUrl: String,
    val groupType: GroupType,
    val name: String,
    val parent: RecipientGroupModel?,
    val endUserMetadata: EndUserMetadata?,
) {
    data class EndUserMetadata(
        val permissions: String,
        val role: String,
    )
}
