/*
 * Drives a screen that shows a privacy statement: it first shows the statement handed in, then
 * fetches the current one for the network and records acceptance of its version when local storage
 * says it isn't accepted yet. Callers must call bindView and setParameters before initialize,
 * since initialize does nothing without a view and the lateinit fields throw if unset. The stored
 * statement is replaced after each successful fetch, so later version comparisons and failure
 * titles use the newest one.
 */
package com.vallelix.ui.activities.legaldocuments

import com.vallelix.model.PrivacyStatement
import com.vallelix.usecase.AcceptPrivacyStatementUseCase
import com.vallelix.usecase.GetPrivacyStatementUseCase
import com.vallelix.usecase.StringProvider
import com.vallelix.util.SharedStorageUtils
import javax.inject.Inject

class PrivacyStatementPresenter @Inject constructor(
    private val getPrivacyStatementUseCase: GetPrivacyStatementUseCase,
    private val acceptPrivacyStatementUseCase: AcceptPrivacyStatementUseCase,
    private val stringProvider: StringProvider,
    private val sharedStorageUtils: SharedStorageUtils
) {
    private var view: PrivacyStatementView? = null
    private lateinit var networkEid: String
    private lateinit var privacyStatement: PrivacyStatement

    fun bindView(view: PrivacyStatementView) {
        this.view = view
    }

    fun unbindView() {
        view = null
    }

    /**
     * The precondition is the statement shown first and the baseline version that fetched
     * statements are compared against.
     */
    fun setParameters(networkEid: String, precondition: PrivacyStatement) {
        this.networkEid = networkEid
        privacyStatement = precondition
    }

    fun initialize() {
        if (view != null) {
            displayDocument(privacyStatement)
            loadCurrentPrivacyStatement()
        }
    }

    private fun acceptPrivacyStatement(privacyStatement: PrivacyStatement) {
        // A statement whose version is null is never accepted.
        privacyStatement.version?.let { acceptPrivacyStatementUseCase.acceptPrivacyStatement(networkEid, it) }
    }

    private fun displayDocument(privacyStatement: PrivacyStatement) {
        view?.apply {
            showPageTitle(getTitle(privacyStatement))
            privacyStatement.url?.let { displayDocument(it) }
        }
    }

    private fun loadCurrentPrivacyStatement(forced: Boolean = false) {
        getPrivacyStatementUseCase.getCurrentPrivacyStatement(networkEid, object : GetPrivacyStatementUseCase.Listener {
            override fun onSuccess(currentPrivacyStatement: PrivacyStatement?) {
                // A null result leaves the displayed document and the stored statement untouched.
                if (currentPrivacyStatement == null) {
                    return
                }

                // The document is redrawn only when the version changed (for example, held 2 and
                // fetched 3) or when forced is true, as on refresh, even if the versions match.
                if (currentPrivacyStatement.version != privacyStatement.version || forced) {
                    displayDocument(currentPrivacyStatement)
                }

                if (!isPrivacyStatementAcceptedLocally(currentPrivacyStatement)) {
                    acceptPrivacyStatement(currentPrivacyStatement)
                }

                privacyStatement = currentPrivacyStatement
            }

            override fun onFailure() {
                showFailedToLoad()
            }
        })
    }

    fun onBackPressed() {
        view?.close(networkEid)
    }

    fun onRefresh() {
        loadCurrentPrivacyStatement(true)
    }

    fun onPageLoaded() {
        view?.hideRefreshing()
    }

    fun onFailedToLoadDocument() {
        showFailedToLoad()
    }

    private fun showFailedToLoad() {
        // The title comes from the last statement fetched successfully, or from the one passed in
        // if no fetch has succeeded.
        val title = getTitle(privacyStatement)

        view?.showMessageFailedToLoad(stringProvider.getFailedToLoadTermsMessage(title))
    }

    private fun getTitle(privacyStatement: PrivacyStatement?): String {
        return if (privacyStatement?.name.isNullOrEmpty()) {
            stringProvider.privacyStatementLabel
        } else {
            privacyStatement?.name!!
        }
    }

    /**
     * A null statement passes a null version to the storage check.
     */
    private fun isPrivacyStatementAcceptedLocally(privacyStatement: PrivacyStatement?): Boolean {
        return sharedStorageUtils.isPrivacyStatementAcceptedLocally(privacyStatement?.version)
    }
}
