/*
 * Group roles, each but UNKNOWN paired with its lowercase name.
 */
package com.vallelix.model.domain

enum class GroupRole(val role: String) {
    ADMIN("admin"),
    WANNABEE("wannabee"),
    MEMBER("member"),
    INVITEE("invitee"),
    GUEST("guest"),
    UNKNOWN("")
}
