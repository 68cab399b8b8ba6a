/*
 * Each section is written to a Parcel as its class's simple name, and Files also writes its root
 * folder eid after that name. CREATOR reads the name back and maps it either to a new Files or to
 * the matching singleton object in the objects list.
 */
package com.vallelix.ui.activities.more.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * The more-menu section that MoreMenuNavigationActivity opens, passed to it as an Intent extra.
 */
sealed class Navigation : Parcelable {
    object Featured : Navigation()
    object People : Navigation()
    data class Files(val rootFolderEid: String) : Navigation()
    object BasicGroups : Navigation()
    object ExternalUserGroups : Navigation()
    object Events : Navigation()
    object Organization : Navigation()
    object Settings : Navigation()
    object About : Navigation()

    override fun describeContents() = 0

    /**
     * The reader depends on this order: name first, then the eid only for Files.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaClass.simpleName)
        if (this is Files) dest.writeString(rootFolderEid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Navigation> {
            override fun createFromParcel(source: Parcel): Navigation =
                when (val name = source.readString()) {
                    // orEmpty keeps the eid non-null even when the parcel held a null string
                    // there.
                    Files::class.java.simpleName -> Files(source.readString().orEmpty())
                    else -> objects.first { it.javaClass.simpleName == name }
                }

            override fun newArray(size: Int) = arrayOfNulls<Navigation>(size)
        }

        /**
         * Files is left out because it carries data. first throws NoSuchElementException when no
         * object's simple name matches, for example when the name read is null. The getter builds
         * a new list on each access.
         */
        private val objects
            get() = listOf(Featured, People, BasicGroups, ExternalUserGroups, Events, Organization, Settings, About)
    }
}
