/*
 * Defines the single action that starts loading, read-marking and observing one event.
 */
package com.vallelix.viewmodel.events

import com.vallelix.viewmodel.rx.Action

sealed class EventItemAction : Action {

    data class LoadData(
        val networkEid: String,
        val messageEid: String,
        val audienceSize: Int,
    ) : EventItemAction()
}
