/*
 * Parcelable holder for a notice's nullable name and url, so it can travel in Android Bundles and
 * Intents.
 */
package com.vallelix.model

import android.os.Parcel
import android.os.Parcelable

data class LegalNotice(
    val name: String?,
    val url: String?
) : Parcelable {
    /**
     * Reads name then url, matching writeToParcel's write order; a mismatched order would swap
     * them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<LegalNotice> {
        override fun createFromParcel(parcel: Parcel): LegalNotice {
            return LegalNotice(parcel)
        }

        override fun newArray(size: Int): Array<LegalNotice?> {
            return arrayOfNulls(size)
        }
    }
}
