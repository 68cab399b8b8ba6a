package com.vallelix.ui.state

import java.util.concurrent.atomic.AtomicLong

/**
 * Gives each state object its own id. A [com.vallelix.viewmodel.rx.OneShot] remembers the id of the state
 * it was first read in and gives its value only to that state: [resetId] (called when the state is delivered
 * to a new observer) changes the id, so the one-shot values already read are not handled twice.
 */
class UiStateWithIdDelegate : UiStateWithId {

    override var uiStateId: Long = nextId()
        private set

    override fun resetId() {
        uiStateId = nextId()
    }

    private companion object {
        private val counter = AtomicLong()

        fun nextId() = counter.incrementAndGet()
    }
}
