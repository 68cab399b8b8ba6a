/*
 * Maps each group permission to the string key that identifies it.
 */
package com.vallelix.model.domain

enum class GroupPermission(val permission: String) {
    JOIN("join_group"),
    LEAVE("leave_group"),
    VIEW_TIMELINE("view_group_time"),
    REQUEST_MEMBERSHIP("group_request_membership")
}
