/*
 * Maps announcement type strings to enum constants, with UNKNOWN for any unmatched string.
 */
package com.vallelix.model.domain

enum class PlatformAnnouncementType(val type: String) {
    UNKNOWN("unknown"),
    MAINTENANCE("maintenance"),
    OUTAGE("outage"),
    MAINTENANCE_IN_PROGRESS("maintenance_in_progress"),
    ;

    companion object {
        /**
         * The match is exact and case-sensitive, so "OUTAGE" yields UNKNOWN.
         */
        fun fromString(type: String): PlatformAnnouncementType = values().find { it.type == type } ?: UNKNOWN
    }
}
