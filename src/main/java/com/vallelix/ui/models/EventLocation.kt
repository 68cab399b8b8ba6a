/*
 * Holds an event's location text together with a flag for whether it was edited.
 */
package com.vallelix.ui.models

data class EventLocation(
    val location: CharSequence,
    val isEdited: Boolean
)
