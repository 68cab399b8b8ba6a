/*
 * Describes an event's date for display, either as a single month and day or as a start-to-end
 * span, each with a time string.
 */
package com.vallelix.ui.models

/**
 * Because the class is sealed, a when over EventDate needs only Simple and Multi branches.
 */
sealed class EventDate {
    abstract val time: String

    data class Simple(
        val month: CharSequence,
        val day: CharSequence,
        override val time: String
    ) : EventDate()

    data class Multi(
        val start: CharSequence,
        val end: CharSequence,
        override val time: String
    ) : EventDate()
}
