package com.vallelix.model.domain

interface RestrictableModel : MessageModel {
    enum class State {
        LOCKED, NO_INTERACTIONS, OPEN, LOCKED_NO_INTERACTIONS;

        fun isLocked() = this == LOCKED || this == LOCKED_NO_INTERACTIONS
        fun isCommentsDisabled() = this == NO_INTERACTIONS || this == LOCKED_NO_INTERACTIONS
    }

    val restrictionState: State
}
