package com.vallelix.ui.event

/**
 * Wraps a value that the UI must handle once (navigation, a snackbar, a dialog),
 * so that it isn't handled again when LiveData re-delivers it after a configuration change.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled, or null if it was handled before.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content, whether or not it was handled.
     */
    fun peekContent(): T = content
}
