/*
 * Adds a restriction state to MessageModel whose four values combine a lock flag and a
 * comments-disabled flag.
 */
package com.vallelix.model.domain

interface RestrictableModel : MessageModel {
    enum class State {
        LOCKED, NO_INTERACTIONS, OPEN, LOCKED_NO_INTERACTIONS;

        /**
         * LOCKED_NO_INTERACTIONS sets both flags; OPEN sets neither.
         */
        val isLocked get() = this == LOCKED || this == LOCKED_NO_INTERACTIONS
        val isCommentsDisabled get() = this == NO_INTERACTIONS || this == LOCKED_NO_INTERACTIONS
    }

    val restrictionState: State
}
