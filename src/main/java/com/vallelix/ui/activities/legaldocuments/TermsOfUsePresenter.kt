/*
 * Keeps all logic for the terms screen while the activity only draws. setParameters stores the
 * network and any terms already known; initialize shows those at once, then fetches the newest
 * terms. A fetch replaces the shown terms and reloads the page only when it is forced or the url
 * or version changed. Accepting sends the version of the terms currently held and closes the view
 * on success. The view reference can be null between unbindView and bindView, and every callback
 * checks for that.
 */
package com.vallelix.ui.activities.legaldocuments

import com.vallelix.model.Terms
import com.vallelix.usecase.AcceptTermsAndConditionsUseCase
import com.vallelix.usecase.GetTermsAndConditionsUseCase
import com.vallelix.usecase.StringProvider
import javax.inject.Inject

/**
 * Operations the presenter calls on its screen.
 */
interface TermsOfUseView {
    fun displayDocument(documentUrl: String)
    fun showPageTitle(name: String)
    fun setAcceptVisible(visible: Boolean)
    fun setAcceptEnabled(enabled: Boolean)
    fun showMessage(message: String, retry: (() -> Unit)?)
    fun hideRefreshing()
    fun close(networkEid: String, accepted: Boolean)
}

/** Shows the current terms of use of a network and, in accept mode, accepts them. */
class TermsOfUsePresenter @Inject constructor(
    private val getTermsUseCase: GetTermsAndConditionsUseCase,
    private val acceptTermsUseCase: AcceptTermsAndConditionsUseCase,
    private val stringProvider: StringProvider
) {
    private var view: TermsOfUseView? = null
    /**
     * setParameters must run before initialize, onAcceptClicked or onBackPressed, or reading this
     * throws.
     */
    private lateinit var networkEid: String
    private var termsName: String? = null
    private var terms: Terms? = null
    private var acceptMode = false
    /**
     * Becomes true only after a successful fetch, so the accept button never appears for terms
     * that may be out of date.
     */
    private var currentLoaded = false

    fun bindView(view: TermsOfUseView) {
        this.view = view
    }

    fun unbindView() {
        view = null
    }

    fun setParameters(networkEid: String, termsName: String?, terms: Terms?, acceptMode: Boolean) {
        this.networkEid = networkEid
        this.termsName = termsName
        this.terms = terms
        this.acceptMode = acceptMode
    }

    fun initialize() {
        val view = view ?: return
        view.showPageTitle(getTitle())
        // Before the fetch, currentLoaded is false, so the button starts hidden even in accept
        // mode.
        view.setAcceptVisible(acceptMode && currentLoaded)
        // Terms passed by the caller are shown straight away while the newest version loads.
        terms?.url?.let { view.displayDocument(it) }
        loadCurrentTerms()
    }

    private fun loadCurrentTerms(forced: Boolean = false) {
        getTermsUseCase.getRecentTerms(networkEid, object : GetTermsAndConditionsUseCase.Listener {
            override fun onSuccess(currentTerms: Terms?) {
                if (currentTerms == null) {
                    showFailedToLoad()
                    return
                }
                // Keeps the previous terms to compare against the fetched ones.
                val shown = terms
                terms = currentTerms
                currentLoaded = true
                view?.apply {
                    // Example: shown version 3 with the same url as the fetched version 3, and not
                    // forced, only stops the spinner. A fetched version 4, or a pull to refresh,
                    // redraws the title and reloads the page.
                    if (forced || shown == null || shown.url != currentTerms.url || shown.version != currentTerms.version) {
                        showPageTitle(getTitle())
                        currentTerms.url?.let { displayDocument(it) }
                    } else {
                        hideRefreshing()
                    }
                    setAcceptVisible(acceptMode)
                }
            }

            override fun onFailure() {
                showFailedToLoad()
            }
        })
    }

    fun onAcceptClicked() {
        // Does nothing until some terms are held. The version accepted is the one currently held,
        // which is the newest fetched once a load has succeeded.
        val version = terms?.version ?: return
        // Disabled while the request runs so that a second tap cannot send it twice.
        view?.setAcceptEnabled(false)
        acceptTermsUseCase.acceptTerms(networkEid, version, object : AcceptTermsAndConditionsUseCase.Listener {
            override fun onSuccess() {
                view?.close(networkEid, true)
            }

            override fun onFailure(error: Throwable?) {
                view?.setAcceptEnabled(true)
                // The retry action calls this method again.
                view?.showMessage(stringProvider.getFailedToAcceptTermsMessage(getTitle()), ::onAcceptClicked)
            }
        })
    }

    fun onBackPressed() {
        view?.close(networkEid, false)
    }

    fun onRefresh() {
        loadCurrentTerms(true)
    }

    fun onPageLoaded() {
        view?.hideRefreshing()
    }

    fun onFailedToLoadDocument() {
        showFailedToLoad()
    }

    private fun showFailedToLoad() {
        view?.hideRefreshing()
        // The retry forces a full reload even if the version has not changed.
        view?.showMessage(stringProvider.getFailedToLoadTermsMessage(getTitle())) { loadCurrentTerms(true) }
    }

    /**
     * Title order: the terms' own name, then the name from the intent, then the generic label; a
     * blank name counts as missing.
     */
    private fun getTitle(): String =
        terms?.name?.takeUnless { it.isBlank() } ?: termsName?.takeUnless { it.isBlank() }
        ?: stringProvider.termsAndConditionsLabel
}
