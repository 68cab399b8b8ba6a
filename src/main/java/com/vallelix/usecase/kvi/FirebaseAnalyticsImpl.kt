/*
 * Forwards analytics calls to Firebase Analytics: init sets the user id and network properties
 * only for Firebase tracking models, logEvent records only login events, and sendEvents does
 * nothing.
 */
package com.vallelix.usecase.kvi

import com.google.firebase.analytics.FirebaseAnalytics
import com.vallelix.Environment
import com.vallelix.EnvironmentType

class FirebaseAnalyticsImpl(
    private val environment: Environment,
    private val firebaseAnalytics: FirebaseAnalytics
) : Analytics {

    override fun init(trackingModel: TrackingModel) {
        if (trackingModel is TrackingModel.Firebase) {
            trackingModel.apply {
                // The return leaves init itself, because apply takes an inline lambda, so no user
                // data is set.
                if (skipTrack(developmentOnly)) return

                firebaseAnalytics.setUserId(userEid)
                firebaseAnalytics.setUserProperty(USER_PROPERTY_NETWORK_ID, networkEid)
                firebaseAnalytics.setUserProperty(USER_PROPERTY_NETWORK_NAME, networkName)
            }
        }
    }

    override fun clearAll() = firebaseAnalytics.resetAnalyticsData()

    override fun logEvent(event: Event, developmentOnly: Boolean) {
        if (skipTrack(developmentOnly)) return
        // Any event other than Login is ignored.
        when (event) {
            is Event.Login -> firebaseAnalytics.logEvent("login", null)
            else -> {}
        }
    }

    override fun sendEvents() {
        // intentionally a no-op
    }

    /**
     * Skips only development-only calls outside the development environment; with developmentOnly
     * false it never skips.
     */
    private fun skipTrack(developmentOnly: Boolean) =
        developmentOnly && environment.type != EnvironmentType.DEVELOPMENT

    companion object {
        private const val USER_PROPERTY_NETWORK_ID = "network_id"
        private const val USER_PROPERTY_NETWORK_NAME = "network_name"
    }
}
