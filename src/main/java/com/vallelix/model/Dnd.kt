/*
 * Stores Do Not Disturb flags and a time window read from "start" and "end", falling back to
 * default times.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalTime

/**
 * Do Not Disturb configuration
 */
data class Dnd(val dndEnabled: Boolean = false,
               val scheduleEnabled: Boolean = false,
               @SerializedName("start") private val startTime: LocalTime? = DndWindowDefault.START.getTime(),
               @SerializedName("end") private val endTime: LocalTime? = DndWindowDefault.END.getTime()) {


    /**
     * Gson can leave the field null, from an explicit null or by skipping constructor defaults, so
     * the getter substitutes the default.
     */
    val start: LocalTime
        get() = startTime ?: DndWindowDefault.START.getTime()

    val end: LocalTime
        get() = endTime ?: DndWindowDefault.END.getTime()

}
