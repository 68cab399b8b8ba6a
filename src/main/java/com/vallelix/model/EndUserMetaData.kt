/*
 * Holds one user's unread counts, permissions string, tracking settings and access preconditions,
 * with Gson reading the JSON key "track" into trackingInfo. Each of the three precondition
 * properties looks up one entry in the private list by its type string.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class EndUserMetaData(
    val numUnreadConversations: Int,
    val numUnreadAlerts: Int,
    val numUnreadNewsItems: Int,
    val numAdminAlerts: Int,
    val numUnreadAlertsCoalesced: Int,
    val permissions: String,
    @SerializedName("track") val trackingInfo: TrackingInfo?,
    private val accessPreconditions: List<AccessPrecondition>?
) {

    data class TrackingInfo(
        val mixpanel: TrackingEntry
    ) {

        data class TrackingEntry(
            val id: String?,
            @SerializedName("tracking") val shouldTrack: Boolean,
            val properties: Map<String, String>?
        )
    }

    @Suppress("unused")
    val pendingTermsAndConditionsPrecondition
        get() = getPrecondition("accept_terms_of_service")

    @Suppress("unused")
    val pendingPrivacyStatementPrecondition
        get() = getPrecondition("accept_privacy_statement")

    @Suppress("unused")
    val resetTemporaryPasswordPrecondition
        get() = getPrecondition("reset_temporary_password")

    /**
     * A null list counts as empty, so the result is null if the list is missing or has no match;
     * if several entries share a type, the first one wins.
     */
    private fun getPrecondition(type: String) =
        (accessPreconditions ?: emptyList()).firstOrNull { it.type == type }
}
