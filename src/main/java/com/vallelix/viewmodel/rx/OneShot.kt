/*
 * Wraps a value so it is handed out only for the first UI state id that reads it, and for repeated
 * reads under that same id.
 */
package com.vallelix.viewmodel.rx

import com.vallelix.ui.state.UiStateWithId

/**
 * This is little solution for consistent one shot events on rotation where events usually got lost.
 */
class OneShot<O>(val value: O?) {
    private var readInViewStateId: Long? = null

    /**
     * The first call records the caller's id and returns the value. For example, get(id 5) returns
     * the value, get(5) returns it again, and get(6) returns null.
     */
    fun get(uiStateWithId: UiStateWithId): O? {
        return when {
            readInViewStateId == null -> {
                readInViewStateId = uiStateWithId.uiStateId
                value
            }
            readInViewStateId == uiStateWithId.uiStateId -> value
            else -> null
        }
    }

    override fun toString() = "OneShot(value=$value, readInViewStateId=$readInViewStateId)"
    /**
     * Equality includes the recorded id, so a read and an unread wrapper of the same value are
     * unequal. hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OneShot<*>
        if (value != other.value) return false
        if (readInViewStateId != other.readInViewStateId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (readInViewStateId?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Presets the id to -1 so the wrapper counts as already read.
         */
        fun <T> empty() = OneShot<T>(null).also { it.readInViewStateId = -1L }
    }
}
