/*
 * Describes a mention as a text span (start plus length) tied to an eid.
 */
package com.vallelix.model.domain

data class MentionModel(
    val start: Int,
    val length: Int,
    val eid: String,
    val type: Type,
) {
    enum class Type(val type: String) {
        USER("user")
    }
}
