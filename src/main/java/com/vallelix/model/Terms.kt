/*
 * Carries a name, link and version for a set of terms, and lets Android pass it between components
 * as a Parcelable.
 */
package com.vallelix.model

import android.os.Parcel
import android.os.Parcelable

data class Terms(
    val name: String?,
    val url: String?,
    val version: String?
) : Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing either order
     * alone would swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        // Zero, since only strings are written and no file descriptors.
        return 0
    }

    /**
     * The Android framework looks for this object by the name CREATOR when rebuilding Terms from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<Terms> {
        override fun createFromParcel(parcel: Parcel): Terms {
            return Terms(parcel)
        }

        override fun newArray(size: Int): Array<Terms?> {
            return arrayOfNulls(size)
        }
    }
}
