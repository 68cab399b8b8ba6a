/*
 * Immutable value for a message recipient, its kind parsed from a string code; fields beyond eid
 * and type are optional.
 */
package com.vallelix.model.domain

data class RecipientModel(
    val eid: String,
    val type: Type,
    val name: String? = null,
    val parentName: String? = null,
    val thumbnailUrl: String? = null,
    val userState: UserModel.UserState? = null,
) {
    enum class Type(val type: String) {
        UNKNOWN("unknown"),
        NETWORK("network"),
        GROUP("group"),
        USER("user"),
        MESSAGE("message"),
        CONVERSATION("conversation");

        companion object {
            /**
             * Matches the code exactly and case-sensitively; any unrecognised code yields UNKNOWN
             * instead of throwing.
             */
            fun fromString(type: String): Type =
                values().find { it.type == type } ?: UNKNOWN
        }
    }
}
