/*
 * The activity is a passive view for TermsOfUsePresenter: it passes in the intent parameters,
 * sends web view, refresh, accept and back events to the presenter, and draws whatever the
 * presenter asks for. The presenter is bound and initialised in onStart and unbound in onStop, so
 * each return to the foreground fetches the current terms again. The document loads in an
 * AdvancedWebView whose finish and error callbacks feed the presenter. The screen closes only
 * through close, which sets the result code and the network eid.
 */
package com.vallelix.ui.activities.legaldocuments

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.vallelix.extensions.makeSnackbar
import com.vallelix.extensions.setVisible
import com.vallelix.model.Terms
import com.vallelix.util.UiUtils
import dagger.android.AndroidInjection
import im.delight.android.webview.AdvancedWebView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_terms_of_use_acceptance.*
import nl.vallelix.ryanco.R

/** Shows the terms of use of a network; in accept mode the user accepts them here (result code 701 to the caller). */
class TermsOfUseAcceptanceActivity : AppCompatActivity(), TermsOfUseView, AdvancedWebView.Listener {

    /**
     * Set by AndroidInjection.inject before super.onCreate.
     */
    @Inject
    lateinit var presenter: TermsOfUsePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Parameters are passed before the layout exists. NETWORK_EID is required and !! throws
        // without it. The name and the terms parcel may be null, since one start intent carries
        // only the name.
        presenter.setParameters(
            intent.getStringExtra(NETWORK_EID)!!,
            intent.getStringExtra(TERMS_NAME),
            intent.getParcelableExtra(TERMS),
            intent.getBooleanExtra(ACCEPT_MODE, false)
        )

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_terms_of_use_acceptance)

        // Page callbacks from the web view arrive at this activity, which relays them to the
        // presenter.
        webView.setListener(this, this)
        swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        acceptTermsButton.setOnClickListener { presenter.onAcceptClicked() }

        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // bindView must come first, because initialize returns without doing anything while no
        // view is bound.
        presenter.bindView(this)
        presenter.initialize()
    }

    override fun onStop() {
        super.onStop()
        // After unbinding, results that arrive from loads still update the presenter's state but
        // draw nothing.
        presenter.unbindView()
    }

    override fun onBackPressed() {
        // super is not called, so back only leaves through the presenter's close with accepted
        // false.
        presenter.onBackPressed()
    }

    override fun displayDocument(documentUrl: String) {
        webView.loadUrl(documentUrl)
    }

    override fun showPageTitle(name: String) {
        supportActionBar?.title = name
    }

    override fun setAcceptVisible(visible: Boolean) {
        acceptTermsButton.setVisible(visible)
    }

    override fun setAcceptEnabled(enabled: Boolean) {
        acceptTermsButton.isEnabled = enabled
    }

    override fun showMessage(message: String, retry: (() -> Unit)?) {
        // The snackbar stays until it is dismissed or its action is tapped, and it has a retry
        // button only when a retry callback is given.
        val snackbar = makeSnackbar(this, message, Snackbar.LENGTH_INDEFINITE)
        retry?.let { snackbar.setAction(R.string.RETRY_BUTTON_TITLE) { it() } }
        snackbar.show()
    }

    override fun hideRefreshing() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun close(networkEid: String, accepted: Boolean) {
        // The network eid is returned both when the terms are accepted and when the screen is
        // cancelled, so the caller knows which network the answer concerns.
        setResult(if (accepted) RESULT_OK else RESULT_CANCELED, Intent().putExtra(NETWORK_EID, networkEid))
        finish()
    }

    override fun onPageFinished(s: String?) {
        // The document finished loading, so the presenter stops the refresh spinner.
        presenter.onPageLoaded()
    }

    override fun onPageError(i: Int, s: String?, s1: String?) {
        // Any page error shows the failure message with a retry that forces a reload.
        presenter.onFailedToLoadDocument()
    }

    override fun onExternalPageRequest(s: String?) {
        // Not implemented
    }

    override fun onPageStarted(s: String?, bitmap: Bitmap?) {
        // Not implemented
    }

    override fun onDownloadRequested(s: String?, s1: String?, s2: String?, l: Long, s3: String?, s4: String?) {
        // Not implemented
    }

    companion object {
        private const val NETWORK_EID = "NETWORK_EID"
        private const val TERMS_NAME = "terms_name"
        private const val TERMS = "terms"
        private const val ACCEPT_MODE = "accept_mode"

        /**
         * Only the name is known, so no document is shown until the presenter fetches the current
         * terms.
         */
        @JvmStatic
        fun getStartIntent(context: Context, networkEid: String, termsName: String, acceptMode: Boolean): Intent =
            Intent(context, TermsOfUseAcceptanceActivity::class.java)
                .putExtra(NETWORK_EID, networkEid)
                .putExtra(TERMS_NAME, termsName)
                .putExtra(ACCEPT_MODE, acceptMode)

        /**
         * Passing the terms lets the document show at once and gives its name as a fallback title.
         */
        @JvmStatic
        fun getStartIntent(context: Context, networkEid: String, terms: Terms, acceptMode: Boolean): Intent =
            Intent(context, TermsOfUseAcceptanceActivity::class.java)
                .putExtra(NETWORK_EID, networkEid)
                .putExtra(TERMS_NAME, terms.name)
                .putExtra(TERMS, terms)
                .putExtra(ACCEPT_MODE, acceptMode)
    }
}
