/*
 * Espresso idling resource that code switches by hand: `setIdleState(false)` marks it busy and
 * `setIdleState(true)` marks it idle again. Espresso polls `isIdleNow` and is also told through
 * the registered callback when it goes idle.
 */
package com.vallelix.ui.tests

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicBoolean

class SimpleIdlingResource : IdlingResource {
    /**
     * Volatile so that a callback registered on one thread is seen when `setIdleState` runs on
     * another.
     */
    @Volatile
    private var callback: IdlingResource.ResourceCallback? = null
    private val idleNow = AtomicBoolean(true)

    override fun getName(): String {
        return SimpleIdlingResource::class.java.name
    }

    override fun isIdleNow(): Boolean {
        return idleNow.get()
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback) {
        this.callback = callback
    }

    fun setIdleState(idle: Boolean) {
        idleNow.set(idle)
        // Notifies on every call with true, even if it was already idle; before a callback is
        // registered, the change shows only through `isIdleNow`.
        if (idle) callback?.onTransitionToIdle()
    }
}
