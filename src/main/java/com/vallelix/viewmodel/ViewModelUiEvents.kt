package com.vallelix.viewmodel

import androidx.lifecycle.LifecycleOwner

import com.vallelix.ui.event.EventObserver

/**
 * A common way to observe a ViewModel where VM can emit events to UI.
 */
interface ViewModelUiEvents<T> {
    fun observeEvents(lifecycleOwner: LifecycleOwner, observer: EventObserver<T>)
}
