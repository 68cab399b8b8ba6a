/*
 * Declares what every message exposes: an eid, a kind from Type and a permissions string.
 * Type.fromLegacy turns a raw string into a kind, and MessagePermission pairs each action with a
 * string.
 */
package com.vallelix.model.domain

interface MessageModel {

    val eid: String
    val type: Type

    val permissions: String

    enum class Type(val type: String) {
        EVENT("event"),
        UPDATE("update"),
        POLL("poll"),
        APP_UPDATE("app_update"),
        NEWS("news"),
        COMMENT("comment"),
        PRIVATE("private"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Matching is exact and case-sensitive, and any unmatched string gives UNKNOWN instead
             * of throwing: "poll" gives POLL, but "Poll" gives UNKNOWN.
             */
            fun fromLegacy(type: String) = values().firstOrNull { it.type == type } ?: UNKNOWN
        }
    }

    enum class MessagePermission(val permission: String) {
        DELETE("delete"),
        EDIT("edit"),
        LIKE("like"),
        CANCEL("cancel"),
        REINSTATE("reinstate"),
        LOCK("delete"),
        END_POLL("delete"),
        VOTE_POLL("vote"),
        CANCEL_EVENT("cancel"),
        REINSATE_EVENT("reinstate")
    }

}
