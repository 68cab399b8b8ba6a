package com.vallelix.api.models

import org.threeten.bp.LocalTime

data class DndRequestBody(
    /**
     * Indicates whether DND is enabled.
     */
    var dndEnabled: Boolean? = null,
    /**
     * Indicates whether daily schedule is enabled.
     */
    var scheduleEnabled: Boolean? = null,
    var start: LocalTime? = null,
    var end: LocalTime? = null
)
