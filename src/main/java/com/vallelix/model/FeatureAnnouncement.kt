/*
 * Describes a feature announcement with its slides, icon and release time. Only the nested Slide
 * can be passed through a Parcel, as three strings.
 */
package com.vallelix.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

data class FeatureAnnouncement(
    @SerializedName("EID") val eid: String,
    val name: String,
    val slides: List<Slide>,
    val icon: String,
    val releasedAt: ZonedDateTime
) {

    data class Slide(val image: String, val body: String, val title: String) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order here (image, body, title) must stay the same as the read order in
         * createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(image)
            dest.writeString(body)
            dest.writeString(title)
        }

        companion object {
            /**
             * JvmField makes CREATOR a static field, where Android's Parcelable lookup expects to
             * find it.
             */
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Slide> {
                override fun createFromParcel(parcel: Parcel): Slide {
                    // The reads must follow the write order, because reordering either side would
                    // silently swap the slide's fields.
                    return Slide(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Slide?> = arrayOfNulls(size)
            }
        }
    }
}
