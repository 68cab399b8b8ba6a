/*
 * Models a user record that Gson reads from and writes to JSON, with nested value types for names,
 * addresses, contact entries and embedded data. SerializedName maps JSON keys such as "_embedded"
 * or "deleted" onto Kotlin names, so each key must match the wire format exactly. Every field
 * except eid and type defaults to null, so a partial payload still builds an object. The birthday
 * adapter is declared with nullSafe = false, so Gson passes null values to that adapter instead of
 * handling them itself. Instances are immutable, and the with* methods return changed copies.
 */
package com.vallelix.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.vallelix.api.typeadapter.serializenulls.SerializeNullsAdapterFactory

/**
 * Boolean keys without an "is" prefix are mapped to "is"-prefixed properties here, so renaming a
 * property needs no change to the JSON.
 */
data class User(
    @SerializedName("EID") override val eid: String,
    override val type: String,
    @SerializedName("deleted") override val isDeleted: Boolean? = null,
    override val userState: String? = null,
    val address: Address? = null,
    @SerializedName("adminConditionsAccepted") val isAdminConditionsAccepted: Boolean? = null,
    val avatarThumbnailUrl: String? = null,
    @JsonAdapter(value = SerializeNullsAdapterFactory::class, nullSafe = false) val birthday: String? = null,
    val emailAddresses: List<EmailAddress>? = null,
    @SerializedName("external") val isExternal: Boolean? = null,
    val fullName: String? = null,
    val gender: String? = null,
    val headerBackgroundUrl: String? = null,
    val jobTitle: String? = null,
    val languages: List<String>? = null,
    val lastModified: String? = null,
    val name: Name? = null,
    val preferredLanguage: String? = null,
    val primaryEmail: String? = null,
    val presenceStatus: String? = null,
    @SerializedName("privacyStatementAccepted") val isPrivacyStatementAccepted: Boolean? = null,
    val relationshipStatus: String? = null,
    val telephoneNumbers: List<TelephoneNumber>? = null,
    @SerializedName("tourCompleted") val isTourCompleted: Boolean? = null,
    val avatar: ApiObject? = null,
    val headerBackground: ApiObject? = null,
    val dnd: Dnd? = null,
    @SerializedName("_embedded") val embedded: Embedded? = null,
    @SerializedName("_meta") val meta: Meta? = null,
    @SerializedName("_membership") val membership: Membership? = null,
    @SerializedName("allowTrackingBehaviour") val trackingBehaviour: TrackingBehaviour? = null,
    val activityControl: ActivityControl? = null,
) : IApiObject, HasUserStateProps {

    // Builds a user from only its id and type, leaving every other field null.
    constructor(eidParam: String, typeParam: String) : this(eid = eidParam, type = typeParam, isDeleted = null)

    data class Name(
        val firstName: String,
        val familyName: String?
    )

    data class Address(
        val city: String?,
        val country: String?,
        val lines: List<String>?,
        val postalCode: String?
    )

    // isPrimary is non-null and defaults to false, while isConfirmed and isHidden stay nullable
    // and can still hold null.
    data class EmailAddress(
        val label: ContactLabel?,
        val value: String,
        @SerializedName("confirmed") val isConfirmed: Boolean? = false,
        @SerializedName("primary") val isPrimary: Boolean = false,
        @SerializedName("hidden") val isHidden: Boolean? = false
    ) {

        // Turns a missing flag into false; for example, "hidden": null gives isHidden null and
        // isHiddenSafe false.
        val isHiddenSafe: Boolean
            get() = this.isHidden ?: false

        fun withValue(value: String) = this.copy(value = value)
        fun withLabel(label: ContactLabel) = this.copy(label = label)
    }

    data class TelephoneNumber(
        val label: ContactLabel?,
        val iddCode: String?,
        val value: String
    ) {

        fun withValue(value: String) = this.copy(value = value)
        fun withIddCode(iddCode: String) = this.copy(iddCode = iddCode)
        fun withLabel(label: ContactLabel) = this.copy(label = label)
    }

    data class Embedded(
        val avatar: Message? = null,
        val network: Network?
    )

    data class Meta(
        val rsvp: Message.RsvpStatus
    )

    // The lowercase JSON strings map to these constants through SerializedName; Gson yields null
    // for any other string, which is why label fields are nullable.
    enum class ContactLabel {
        @SerializedName("work")
        WORK,

        @SerializedName("home")
        HOME,

        @SerializedName("private")
        PRIVATE,

        @SerializedName("internal")
        INTERNAL
    }

    enum class TrackingBehaviour {
        @SerializedName("unknown")
        UNKNOWN,

        @SerializedName("accepted")
        ACCEPTED,

        @SerializedName("declined")
        DECLINED
    }

    data class ActivityControl(
        val exempt: Boolean,
        val durationSeconds: Int?,
        val limitSeconds: Int?,
    )

    // copy builds a shallow copy, so lists and nested objects are shared with the original user.
    fun withAvatar(avatar: ApiObject?): User {
        return this.copy(avatar = avatar)
    }

    fun withDnd(dnd: Dnd?): User {
        return this.copy(dnd = dnd)
    }

    fun withMeta(meta: Meta?): User {
        return this.copy(meta = meta)
    }

    fun withAddress(address: Address?): User {
        return this.copy(address = address)
    }

    fun withTelephoneNumbers(telephoneNumbers: List<TelephoneNumber>?): User {
        return this.copy(telephoneNumbers = telephoneNumbers)
    }

    fun withEmailAddresses(emailAddresses: List<EmailAddress>?): User {
        return this.copy(emailAddresses = emailAddresses)
    }

    // Treats a null isExternal as false.
    val isExternalSafe: Boolean
        get() = this.isExternal ?: false
}
