package com.vallelix.service

/**
 * Presence state; only Offline and Idle set lastOnline, and the other cases keep the default null.
 */
sealed class Status(
    open val lastOnline: String? = null
) {
    object Unknown : Status()

    object Online : Status()
    data class Offline(override val lastOnline: String?) : Status(lastOnline)
    data class Idle(override val lastOnline: String?) : Status(lastOnline)
}
