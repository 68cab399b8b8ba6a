/*
 * Nested response model where every level may be null, ending in an exemption flag and optional
 * duration and limit in seconds.
 */
package com.vallelix.api.models

data class ActivityControlResponse(val _embedded: Embedded?) {
    data class Embedded(val networkProfile: NetworkProfile?) {
        data class NetworkProfile(val activityControl: ActivityControl?) {
            data class ActivityControl(val exempt: Boolean, val durationSeconds: Int?, val limitSeconds: Int?)
        }
    }
}
