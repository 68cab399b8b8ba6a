/*
 * Holds a user's profile data: identifier, structured name, account state, optional avatar, job
 * title, external flag, event response metadata and tracking consent.
 */
package com.vallelix.model.domain

data class UserModel(
    val eid: String,
    val name: Name,
    val userState: UserState,
    val avatarUrl: String?,
    val jobTitle: String?,
    val isExternal: Boolean?,
    val meta: Meta?,
    val trackingConsent: TrackingConsent,
    val headerBackgroundUrl: String? = null,
) {
    data class Name(
        val fullName: String,
        val firstName: String?,
        val familyName: String?,
    )

    data class Meta(
        val response: HasEventModel.EventResponse?,
    )

    enum class UserState(val userState: String) {
        ACTIVE("active"),
        PENDING("pending"),
        DELETED("deleted"),
        ANONYMIZED("anonymized");

        companion object {
            /**
             * Matches the raw string exactly and case-sensitively, so "active" gives ACTIVE while
             * "Active", any unknown value or null gives null.
             */
            fun fromString(userState: String?) = UserState.values().firstOrNull { it.userState == userState }
        }
    }

    enum class TrackingConsent {
        ACCEPTED,
        DECLINED,
        UNKNOWN,
        NOT_APPLICABLE
    }
}
