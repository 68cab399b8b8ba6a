/*
 * Shows a legal notice document in a swipe-to-refresh web view and leaves every decision to a
 * presenter. The start intent carries a network id and a LegalNotice, which are handed to the
 * presenter before the layout is built. The presenter is bound and initialized on each start and
 * unbound on stop. Refresh gestures, page-finished and page-error callbacks, the toolbar home
 * button and back presses are all forwarded to it. The presenter then calls back through the view
 * methods to load a URL, set the title, stop the spinner, offer a retry or close.
 */
package com.vallelix.ui.activities.legaldocuments

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.vallelix.extensions.makeSnackbar
import com.vallelix.model.LegalNotice
import com.vallelix.util.UiUtils

import dagger.android.AndroidInjection

import im.delight.android.webview.AdvancedWebView

import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

class LegalNoticeActivity : AppCompatActivity(), LegalNoticeView,
    SwipeRefreshLayout.OnRefreshListener, AdvancedWebView.Listener {

    /**
     * Assigned by AndroidInjection.inject in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: LegalNoticePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so presenter is assigned before setParameters uses it a few lines
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val networkEid = intent.getStringExtra("NETWORK_EID")
        val legalNotice = intent.getParcelableExtra<LegalNotice>(LEGAL_NOTICE_KEY)

        // Both extras are force-unwrapped, so an intent not built by getStartIntent, or one
        // missing either extra, throws NullPointerException here.
        presenter.setParameters(networkEid!!, legalNotice!!)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_external_web_app)
        findViewById<AdvancedWebView>(id.webView).setListener(this, this)
        findViewById<SwipeRefreshLayout>(id.swipeRefreshLayout).setOnRefreshListener(this)

        setSupportActionBar(findViewById<Toolbar>(id.toolbar))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(findViewById<Toolbar>(id.toolbar))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The Up button takes the same presenter path as the back key, so both end the
                // screen the same way.
                presenter.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.bindView(this)
        // Runs on every onStart, so returning to this screen starts loading again.
        presenter.initialize()
    }

    override fun onStop() {
        super.onStop()
        presenter.unbindView()
    }

    /**
     * super is not called, so the activity closes only when the presenter calls close.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    // SwipeRefreshLayout.OnRefreshListener

    override fun onRefresh() {
        presenter.onRefresh()
    }

    // AdvancedWebView.Listener

    override fun onPageFinished(url: String?) {
        presenter.onPageLoaded()
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        // Every error the web view reports is treated as a failed document load.
        presenter.onFailedToLoadDocument()
    }

    override fun onExternalPageRequest(url: String?) {
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    // LegalNoticeView

    override fun displayDocument(documentUrl: String) {
        findViewById<AdvancedWebView>(id.webView).loadUrl(documentUrl)
    }

    override fun close(networkEid: String?) {
        // The network id is ignored here and the activity simply finishes.
        finish()
    }

    override fun showPageTitle(name: String) {
        supportActionBar?.title = name
    }

    override fun showMessageFailedToLoad(errorMessage: String) {
        // The indefinite snackbar stays until it is dismissed, and its retry button reruns
        // initialize rather than onRefresh.
        makeSnackbar(this, errorMessage, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.RETRY_BUTTON_TITLE) { presenter.initialize() }
            .show()
    }

    override fun hideRefreshing() {
        findViewById<SwipeRefreshLayout>(id.swipeRefreshLayout).isRefreshing = false
    }

    companion object {
        private const val LEGAL_NOTICE_KEY = "legal_notice"

        @JvmStatic
        fun getStartIntent(context: Context, networkEid: String, legalNotice: LegalNotice): Intent {
            return Intent(context, LegalNoticeActivity::class.java).apply {
                // "NETWORK_EID" is written out here and again in onCreate, so changing one copy
                // without the other breaks the lookup.
                putExtra("NETWORK_EID", networkEid)
                putExtra(LEGAL_NOTICE_KEY, legalNotice)
            }
        }
    }
}
