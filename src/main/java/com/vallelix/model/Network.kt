/*
 * Models a network as read from JSON by Gson, with renamed keys such as EID and _user mapped
 * through SerializedName. Getters derive values from nested parts: the subscription type, the root
 * folder id, permissions parsed from endUserMetaData, and a badge total. The with methods return
 * changed copies, so callers must keep the returned object.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class Network(
    @SerializedName("EID")
    override val eid: String,
    override val type: String,
    val name: String,
    val subdomain: String,
    val baseUrl: String,
    val description: String?,
    val emblemThumbnailUrl: String?,
    val subscription: Subscription,
    val language: String?,
    val rootFolder: ApiObject?,
    @SerializedName("eventsEnabled") val isEventsEnabled: Boolean,
    @SerializedName("translationsEnabled") val isTranslationsEnabled: Boolean? = false,
    val theme: Theme,
    @SerializedName("_user") val endUserMetaData: EndUserMetaData,
    val terms: Terms?,
    val privacyStatement: PrivacyStatement?,
    val legalNotice: LegalNotice?,
    val features: Features?,
    val customSupportUrl: String?
) : IApiObject {

    /**
     * Adds admin alerts, unread alerts, unread conversations and unread news, so counts 1, 2, 0
     * and 3 give 6.
     */
    fun getBadgeCount() =
        endUserMetaData.numAdminAlerts + endUserMetaData.numUnreadAlerts +
            endUserMetaData.numUnreadConversations + endUserMetaData.numUnreadNewsItems

    val subscriptionType
        get() = subscription.type

    /**
     * Null whenever rootFolder is null.
     */
    val rootFolderEid: String?
        get() = rootFolder?.eid

    // Permissions arrive as one comma-separated string; empty entries are dropped.
    val permissions: List<String>
        get() = endUserMetaData.permissions.split(",").filter { it.isNotEmpty() }

    /**
     * Splits the string again on each call, so "read,,write" gives [read, write]. Only exact
     * entries match, so "read" is true and "rea" is false.
     */
    fun hasPermission(permission: String) =
        permissions.contains(permission)

    /**
     * True if any one of the three documents is present.
     */
    fun hasLegalDocuments() =
        terms != null || privacyStatement != null || legalNotice != null

    fun withLegalNotice(legalNotice: LegalNotice) =
        copy(legalNotice = legalNotice)

    fun withPrivacyStatement(privacyStatement: PrivacyStatement) =
        copy(privacyStatement = privacyStatement)

    fun withTerms(terms: Terms) =
        copy(terms = terms)

    /**
     * The nested copy keeps the other counters in endUserMetaData unchanged.
     */
    fun withNumUnreadConversations(numUnreadConversations: Int) =
        copy(
            endUserMetaData = endUserMetaData.copy(
                numUnreadConversations = numUnreadConversations
            )
        )

    fun withNumUnreadAlertsCoalesced(numUnreadAlertsCoalesced: Int) =
        copy(
            endUserMetaData = endUserMetaData.copy(
                numUnreadAlerts = numUnreadAlertsCoalesced
            )
        )

    /**
     * Type comes from the lowercase JSON values free, premium and enterprise.
     */
    data class Subscription(val since: ZonedDateTime?, val type: Type) {
        enum class Type {
            @SerializedName("free") FREE,
            @SerializedName("premium") PREMIUM,
            @SerializedName("enterprise") ENTERPRISE
        }
    }
    data class Theme(
        val headerColor: String,
        val linkColor: String,
        val buttonColor: String,
        val backgroundUrl: String?,
        val groupHeaderBackgroundUrl: String?,
        val userHeaderBackgroundUrl: String?,
        val loginBackgroundUrls: List<String>?
    )
}
