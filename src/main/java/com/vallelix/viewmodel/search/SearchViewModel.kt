/*
 * Turns a raw search term into a UI state published through LiveData; callers invoke search on the
 * main thread, since LiveData's value setter requires it, and observers registered through
 * observeUiState receive each state.
 */
package com.vallelix.viewmodel.search

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.vallelix.ui.state.UiState
import com.vallelix.ui.state.search.SearchUiState
import com.vallelix.viewmodel.ViewModelUiState

class SearchViewModel : ViewModel(), ViewModelUiState<UiState> {

    val uiState = MutableLiveData<UiState>()

    override fun observeUiState(owner: LifecycleOwner, observer: Observer<UiState>) =
        uiState.observe(owner, observer)

    fun search(searchTerm: String?) {
        // Null, empty or whitespace-only input clears the search; otherwise only the outer spaces
        // are trimmed, so " red cat " emits Search("red cat").
        if (searchTerm.isNullOrBlank()) uiState.value = SearchUiState.ClearedSearch
        else uiState.value = SearchUiState.Search(searchTerm.trim())
    }
}
