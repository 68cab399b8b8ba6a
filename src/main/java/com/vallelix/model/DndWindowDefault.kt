package com.vallelix.model

import org.threeten.bp.LocalTime

/**
 * The default Do Not Disturb window: from 22:00 until 07:00.
 */
enum class DndWindowDefault(private val hour: Int, private val minute: Int) {
    START(22, 0),
    END(7, 0);

    fun getTime(): LocalTime = LocalTime.of(hour, minute)
}
