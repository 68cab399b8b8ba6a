/*
 * Forwards analytics calls to Mixpanel, locking on the shared MixpanelAPI instance around every
 * call. init either opts in and identifies the user, registering super properties, or opts out,
 * depending on a MixPanel tracking model. logEvent and sendEvents do nothing while tracking is
 * opted out, and clearAll resets Mixpanel state.
 */
package com.vallelix.usecase.kvi

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.vallelix.Environment
import com.vallelix.extensions.toJSONObject
import org.json.JSONObject

class MixpanelAnalyticsImpl(
    private val environment: Environment,
    private val mixpanel: MixpanelAPI
) : Analytics {

    override fun init(trackingModel: TrackingModel) {
        synchronized(mixpanel) {
            if (trackingModel is TrackingModel.MixPanel) {
                if (trackingModel.shouldTrack) {
                    trackingModel.trackingId.let { trackingId ->
                        if (mixpanel.hasOptedOutTracking() || mixpanel.distinctId != trackingId) {
                            mixpanel.optInTracking(trackingId)
                            mixpanel.people.identify(trackingId)
                            mixpanel.registerSuperProperties(getSuperProperties(trackingModel.properties))
                        }
                    }
                } else {
                    mixpanel.optOutTracking()
                }
            }
        }
    }

    override fun clearAll() {
        synchronized(mixpanel) {
            mixpanel.reset()
        }
    }

    override fun logEvent(event: Event, developmentOnly: Boolean) {
        synchronized(mixpanel) {
            // return@synchronized leaves only the lock block, which also ends the method because
            // nothing follows it.
            if (mixpanel.hasOptedOutTracking()) return@synchronized

            if (event is Event.Test) {
                mixpanel.track("test")
            } else if (event is Event.SimpleEvent) {
                // Events other than Test and SimpleEvent are dropped; a SimpleEvent with null
                // properties is tracked without properties.
                mixpanel.track(event.name, event.properties?.toJSONObject())
            }
        }
    }

    override fun sendEvents() {
        synchronized(mixpanel) {
            if (mixpanel.hasOptedOutTracking()) return@synchronized

            mixpanel.flush()
        }
    }

    /**
     * Custom properties are written first, so a custom key that matches a fixed super property
     * name is overwritten by the fixed value.
     */
    private fun getSuperProperties(customProperties: Map<String, String>?) = JSONObject().apply {
        customProperties?.forEach { put(it.key, it.value) }
        put(SuperProperties.WHITE_LABEL_APP_NAME.property, "examplebrand")
        put(SuperProperties.APP_VERSION.property, "8.8.2 (269)")
        put(SuperProperties.PLATFORM.property, "Android")
        put(SuperProperties.API_VERSION.property, "1.9.10")
        put(SuperProperties.ENVIRONMENT.property, environment.name)
    }
}
