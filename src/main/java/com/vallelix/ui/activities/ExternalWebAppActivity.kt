/*
 * Loads a web app url from the start intent into a WebView with JavaScript enabled, under a
 * toolbar titled with the app's name. Pull-to-refresh reloads the page. The WebView's state is
 * saved in onSaveInstanceState and restored in onCreate, so recreation does not reload the url.
 * Each onStart and onStop logs an open or close analytics event with the app id and the network's
 * name.
 */
package com.vallelix.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.vallelix.usecase.GetNetworkUseCase
import com.vallelix.usecase.kvi.AnalyticsWrapper
import com.vallelix.usecase.kvi.Event
import com.vallelix.util.UiUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_external_web_app.*

import nl.vallelix.ryanco.R

/**
 * Shows an external web app (a plain url, no signed request) of the network in a WebView.
 * Started by NavigationUtils.loadExternalWebApp with the extras APP_ID, APP_NAME, APP_URL and NETWORK_EID.
 */
class ExternalWebAppActivity : AppCompatActivity() {

    @Inject
    lateinit var getNetworkUseCase: GetNetworkUseCase

    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills getNetworkUseCase and analyticsWrapper. This has to happen before trackApp uses
        // them in onStart.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_external_web_app)
        toolbar.title = intent.getStringExtra("APP_NAME")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(toolbar)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Both the page finishing and a load error stop the spinner that a pull started. An error
        // also shows a long toast. The error callback overridden here is the deprecated one that
        // takes an error code.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                swipeRefreshLayout.isRefreshing = false
            }

            @Suppress("OverridingDeprecatedMember")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                swipeRefreshLayout.isRefreshing = false
                Toast.makeText(this@ExternalWebAppActivity, R.string.ERROR_FAILED_TO_LOAD_WEB_APP, Toast.LENGTH_LONG).show()
            }
        }
        swipeRefreshLayout.setOnRefreshListener { webView.reload() }

        // APP_URL is loaded only on a fresh start, or when restoreState returns null because no
        // WebView state could be restored. A missing url leaves the page blank.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            intent.getStringExtra("APP_URL")?.let { webView.loadUrl(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        trackApp("Open external app")
    }

    override fun onStop() {
        trackApp("Close external app")
        super.onStop()
    }

    /**
     * Looks up the network name from NETWORK_EID on every call. A missing extra or an unknown
     * network sends an empty network value, and a missing APP_ID sends an empty appId.
     */
    private fun trackApp(eventName: String) {
        val networkName = intent.getStringExtra("NETWORK_EID")?.let { getNetworkUseCase.getNetwork(it)?.name }
        analyticsWrapper.logEvent(
            Event.SimpleEvent(eventName, mapOf("appId" to intent.getStringExtra("APP_ID").orEmpty(), "network" to networkName.orEmpty())),
            false
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView's back/forward list into the same bundle that onCreate restores from.
        webView.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back first walks the page history and leaves the activity only when there is no history
        // left.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed together with the activity, before super.onDestroy.
        webView.destroy()
        super.onDestroy()
    }
}
