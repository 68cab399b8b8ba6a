/*
 * Shows a privacy statement in a web view, with this activity forwarding user and page events to
 * an injected presenter and the presenter driving the screen back through the view methods. Both
 * extras read in onCreate must be present, and they go to the presenter before the layout is
 * built. The presenter is bound in onStart and unbound in onStop, so its callbacks reach the
 * activity only while it is started. Closing returns RESULT_OK carrying the network identifier.
 */
package com.vallelix.ui.activities.legaldocuments

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.vallelix.extensions.makeSnackbar
import com.vallelix.model.PrivacyStatement
import com.vallelix.util.UiUtils
import dagger.android.AndroidInjection
import im.delight.android.webview.AdvancedWebView
import javax.inject.Inject
import nl.vallelix.ryanco.R

class PrivacyStatementActivity : AppCompatActivity(), PrivacyStatementView, SwipeRefreshLayout.OnRefreshListener,
    AdvancedWebView.Listener {
    @Inject
    lateinit var presenter: PrivacyStatementPresenter

    override fun onCreate(bundle: Bundle?) {
        // Injection fills the lateinit presenter, which is first used a few lines below in
        // setParameters; without this call that access throws.
        AndroidInjection.inject(this)

        super.onCreate(bundle)

        // The non-null assertions crash on a missing extra, so callers should build the intent
        // with getStartIntent, which sets both keys.
        val networkEid = intent.getStringExtra("NETWORK_EID")!!

        val privacyStatement = intent.getParcelableExtra<PrivacyStatement>(PRIVACY_STATEMENT_KEY)!!

        presenter.setParameters(networkEid, privacyStatement)

        UiUtils.updateToolbarFgAndStatusBarColors(this)

        setContentView(R.layout.activity_external_web_app)

        findViewById<AdvancedWebView>(R.id.webView).setListener(this, this)

        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(findViewById(R.id.toolbar))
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

        presenter.bindView(this)
        // Runs on every start, so coming back from the background loads the document again; the
        // retry action reuses it too.
        presenter.initialize()
    }

    override fun onStop() {
        super.onStop()

        presenter.unbindView()
    }

    /**
     * Super is not called, so the activity finishes only if the presenter calls close.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onRefresh() {
        presenter.onRefresh()
    }

    override fun displayDocument(documentUrl: String) {
        findViewById<AdvancedWebView>(R.id.webView).loadUrl(documentUrl)
    }

    override fun close(networkEid: String) {
        val intent = Intent()
        intent.putExtra("NETWORK_EID", networkEid)
        // The caller gets the same network identifier it passed in, under the same extra key.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showPageTitle(name: String) {
        supportActionBar?.title = name
    }

    override fun showMessageFailedToLoad(errorMessage: String) {
        // An indefinite snackbar stays until dismissed, and its retry action restarts loading
        // through initialize.
        makeSnackbar(this, errorMessage, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.RETRY_BUTTON_TITLE) { presenter.initialize() }
            .show()
    }

    override fun hideRefreshing() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }

    /**
     * Any finished page counts as loaded; load failures arrive separately through onPageError.
     */
    override fun onPageFinished(s: String?) {
        presenter.onPageLoaded()
    }

    override fun onPageError(i: Int, s: String?, s1: String?) {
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
        const val PRIVACY_STATEMENT_CODE = 702

        private const val PRIVACY_STATEMENT_KEY = "privacy_statement"

        /**
         * Puts in both extras that onCreate asserts are present.
         */
        @JvmStatic
        fun getStartIntent(
            context: Context,
            networkEid: String,
            privacyStatement: PrivacyStatement
        ) = Intent(context, PrivacyStatementActivity::class.java).apply {
            putExtra("NETWORK_EID", networkEid)
            putExtra(PRIVACY_STATEMENT_KEY, privacyStatement)
        }
    }
}
