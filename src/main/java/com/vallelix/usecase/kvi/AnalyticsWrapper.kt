/*
 * Forwards every Analytics call to each provider in the injected set, so callers deal with one
 * Analytics.
 */
package com.vallelix.usecase.kvi

class AnalyticsWrapper(
    private val providers: Set<@JvmSuppressWildcards Analytics>
) : Analytics {

    override fun init(trackingModel: TrackingModel) {
        providers.forEach { it.init(trackingModel) }
    }

    override fun clearAll() {
        // Each provider is flushed before it is cleared, one provider at a time.
        providers.forEach {
            it.sendEvents()
            it.clearAll()
        }
    }

    override fun logEvent(event: Event, developmentOnly: Boolean) {
        providers.forEach { it.logEvent(event, developmentOnly) }
    }

    override fun sendEvents() {
        providers.forEach { it.sendEvents() }
    }
}
