/*
 * Drives a legal notice screen. setParameters stores the network id and an initial notice, and
 * bindView attaches the view. initialize then shows the initial notice at once and asks the use
 * case for the current one, which replaces it only when non-null. Refresh repeats that fetch.
 * Failures from the use case or from page loading show a message titled with the last stored
 * notice name.
 */
package com.vallelix.ui.activities.legaldocuments

import com.vallelix.model.LegalNotice
import com.vallelix.usecase.GetLegalNoticeUseCase
import com.vallelix.usecase.StringProvider

class LegalNoticePresenter(
    private val getLegalNoticeUseCase: GetLegalNoticeUseCase,
    private val stringProvider: StringProvider
) {

    private var view: LegalNoticeView? = null

    private var networkEid: String? = null

    /**
     * setParameters must run before initialize or any failure path, since reading this lateinit
     * field earlier throws.
     */
    private lateinit var legalNotice: LegalNotice

    fun bindView(view: LegalNoticeView) {
        this.view = view
    }

    fun unbindView() {
        this.view = null
    }

    fun setParameters(networkEid: String, legalNotice: LegalNotice) {
        this.networkEid = networkEid
        this.legalNotice = legalNotice
    }

    fun initialize() {
        // With no bound view, nothing is displayed and no fetch starts.
        if (view != null) {
            displayDocument(legalNotice)
            loadCurrentLegalNotice()
        }
    }

    private fun displayDocument(notice: LegalNotice) {
        view?.apply {
            showPageTitle(getTitle(notice))
            // A notice without a url updates only the title.
            notice.url?.let {
                displayDocument(it)
            }
        }
    }

    /**
     * Skips the fetch when networkEid was never set.
     */
    private fun loadCurrentLegalNotice() {
        networkEid?.let { networkEid ->
            getLegalNoticeUseCase.getCurrentLegalNotice(networkEid, object : GetLegalNoticeUseCase.Listener {
                override fun onSuccess(legalNotice: LegalNotice?) {
                    if (legalNotice == null) {
                        return
                    }
                    displayDocument(legalNotice)
                    // Storing the fetched notice makes later failure messages use its name.
                    this@LegalNoticePresenter.legalNotice = legalNotice
                }

                override fun onFailure() {
                    showFailedToLoad()
                }
            })
        }
    }

    fun onBackPressed() {
        view?.close(networkEid)
    }

    fun onRefresh() {
        loadCurrentLegalNotice()
    }

    fun onPageLoaded() {
        view?.hideRefreshing()
    }

    fun onFailedToLoadDocument() {
        showFailedToLoad()
    }

    private fun showFailedToLoad() {
        val title = getTitle(legalNotice)
        view?.apply {
            showMessageFailedToLoad(stringProvider.getFailedToLoadTermsMessage(title))
        }
    }

    /**
     * Uses the generic label when the notice or its name is null or empty. The !! runs only after
     * the name has been found non-empty.
     */
    private fun getTitle(notice: LegalNotice?): String {
        return if (notice?.name.orEmpty().isNotEmpty()) {
            notice?.name!!
        } else {
            stringProvider.legalNoticeLabel
        }
    }
}
