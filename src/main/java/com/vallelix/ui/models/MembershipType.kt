package com.vallelix.ui.models

/**
 * The current user's relation to a group, which decides what the membership button of the group offers.
 * [type] is the name the timeline mapper uses for it.
 */
enum class MembershipType(val type: String) {
    MEMBER("MEMBER"),
    PENDING_MEMBERSHIP("PENDING_MEMBERSHIP"),
    JOIN_GROUP("JOIN_GROUP"),
    REQUEST_MEMBERSHIP("REQUEST_MEMBERSHIP")
}
