/*
 * Gson model that puts an optional alerts list under the JSON key "_embedded"; either level may be
 * null.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class AlertsCollectionResponse(@SerializedName("_embedded") val embedded: Embedded?) {
  data class Embedded(val alerts: List<Alert>?)
}
