/*
 * Contract an analytics backend fulfils: initialize, record events, flush, and reset.
 */
package com.vallelix.usecase.kvi

interface Analytics {
    fun init(trackingModel: TrackingModel)
    fun clearAll()
    fun logEvent(event: Event, developmentOnly: Boolean = false)
    fun sendEvents()
}
