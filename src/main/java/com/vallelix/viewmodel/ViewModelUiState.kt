package com.vallelix.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * A common way to observe a ViewModel if your VM extends MVVM pattern and can display the UI State.
 */
interface ViewModelUiState<T> {
    fun observeUiState(lifecycleOwner: LifecycleOwner, observer: Observer<T>)
}
