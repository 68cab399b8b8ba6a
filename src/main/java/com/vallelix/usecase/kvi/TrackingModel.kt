/*
 * Sealed type with exactly two data subclasses, so a `when` over it can be exhaustive; MixPanel's
 * fields are mostly nullable, while Firebase's are all required.
 */
package com.vallelix.usecase.kvi

sealed class TrackingModel {

    data class MixPanel(
        val shouldTrack: Boolean,
        val trackingId: String?,
        val properties: Map<String, String>?
    ) : TrackingModel()

    data class Firebase(
        val userEid: String,
        val networkEid: String,
        val networkName: String,
        val developmentOnly: Boolean
    ) : TrackingModel()
}
