/*
 * Holds a privacy statement's name, link and version as nullable strings, and lets Android pass it
 * between components as a Parcelable.
 */
package com.vallelix.model

import android.os.Parcel
import android.os.Parcelable

data class PrivacyStatement(
    val name: String?,
    val url: String?,
    val version: String?
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; reordering either side
     * swaps fields on the receiving end.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivacyStatement> {
        override fun createFromParcel(parcel: Parcel): PrivacyStatement {
            return PrivacyStatement(parcel)
        }

        override fun newArray(size: Int): Array<PrivacyStatement?> {
            return arrayOfNulls(size)
        }
    }
}
