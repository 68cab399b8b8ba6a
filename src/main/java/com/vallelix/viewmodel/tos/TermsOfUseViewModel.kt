/*
 * Shows the title of a network's terms of use to observers through LiveData. A name passed by the
 * caller is published at once. Otherwise a Loading state is published while the recent terms are
 * fetched. A label from StringProvider is used when the fetched name is null or blank or the fetch
 * fails. Nothing is published until init is called.
 */
package com.vallelix.viewmodel.tos

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.vallelix.model.Terms
import com.vallelix.ui.state.UiState
import com.vallelix.ui.state.tos.TermsOfUseUiState
import com.vallelix.usecase.GetTermsAndConditionsUseCase
import com.vallelix.usecase.StringProvider
import com.vallelix.viewmodel.ViewModelUiState

class TermsOfUseViewModel(
    private val getTermsUseCase: GetTermsAndConditionsUseCase,
    private var stringProvider: StringProvider
) : ViewModel(), ViewModelUiState<UiState> {
    /**
     * Every write uses setValue, which LiveData only allows on the main thread, so the use case's
     * listener callbacks must arrive there.
     */
    private val uiState = MutableLiveData<UiState>()

    override fun observeUiState(owner: LifecycleOwner, observer: Observer<UiState>) {
        uiState.observe(owner, observer)
    }

    /**
     * A non-null termsName, even a blank one, skips the network fetch entirely.
     */
    fun init(networkEid: String, termsName: String?) {
        if (termsName != null) {
            uiState.value = TermsOfUseUiState.NameLoaded(termsName)
        } else {
            loadTermsName(networkEid)
        }
    }

    private fun loadTermsName(networkEid: String) {
        uiState.value = TermsOfUseUiState.Loading
        getTermsUseCase.getRecentTerms(
            networkEid,
            object : GetTermsAndConditionsUseCase.Listener {
                override fun onSuccess(currentTerms: Terms) {
                    uiState.value =
                        if (currentTerms.name.isNullOrBlank()) {
                            TermsOfUseUiState.NameLoaded(stringProvider.termsAndConditionsLabel)
                        } else {
                            TermsOfUseUiState.NameLoaded(currentTerms.name)
                        }
                }

                override fun onFailure() {
                    // A failure still ends in NameLoaded rather than an error state, so the screen
                    // always gets a title.
                    uiState.value = TermsOfUseUiState.NameLoaded(stringProvider.termsAndConditionsLabel)
                }
            }
        )
    }
}
