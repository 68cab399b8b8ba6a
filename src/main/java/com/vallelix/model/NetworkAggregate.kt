/*
 * Holds a Gson-parsed payload whose sections sit under the "_embedded" JSON key, and exposes them
 * through getters that read straight through to Embedded. Only networkProfile is non-nullable, and
 * the "announcements" key maps to featureAnnouncements.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class NetworkAggregate(
    @SerializedName("_embedded")
    val embedded: Embedded
) {
    data class Embedded(
        val networkProfile: User,
        val groupTypes: List<GroupType>? = null,
        val myGroups: List<Group>? = null,
        val apps: List<Application>? = null,
        val whoami: WhoAmI? = null,
        @SerializedName("announcements")
        val featureAnnouncements: List<FeatureAnnouncement>? = null
    )

    val networkProfile get() = embedded.networkProfile
    /**
     * Throws NullPointerException when the profile's embedded part or its network is null, so read
     * it only when both are present.
     */
    val network get() = embedded.networkProfile.embedded!!.network!!
    val groupTypes get() = embedded.groupTypes
    val myGroups get() = embedded.myGroups
    val apps get() = embedded.apps
    /**
     * Yields null when whoami or its user is missing.
     */
    val userAccountId get() = embedded.whoami?.user?.eid
    val featureAnnouncement get() = embedded.featureAnnouncements
}
