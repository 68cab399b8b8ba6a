/*
 * Models a status plus optional data, where the tracking info is read from the JSON key "track".
 */
package com.vallelix.api.models

import com.google.gson.annotations.SerializedName
import com.vallelix.model.EndUserMetaData

data class TrackingResponse(
    val status: String,
    val data: TrackingResponseData?
) {

    data class TrackingResponseData(
        @SerializedName("track")
        val trackingInfo: EndUserMetaData.TrackingInfo?
    )
}
