/*
 * Gson model of an announcements reply; the list sits inside "_embedded", which may be null.
 */
package com.vallelix.api.models

import com.google.gson.annotations.SerializedName
import com.vallelix.model.FeatureAnnouncement

data class GetAnnouncementsResponse (
    @SerializedName("_embedded")
    val embedded: Embedded?
) {
    data class Embedded (
        val announcements: List<FeatureAnnouncement>
    )
}
