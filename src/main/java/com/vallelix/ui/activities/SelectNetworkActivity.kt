/*
 * Shows the list of networks a user can pick from and carries out whatever the injected presenter
 * decides. The presenter is bound in onStart and unbound in onStop, and it calls back through the
 * SelectNetworkView methods to show the list, errors or loading, or to run a precondition step:
 * password creation, terms or privacy statement. Each step reports back, through onActivityResult
 * or onPrivacyStatementDialogDismissed, by passing the network eid to
 * presenter.onPreconditionResult. openTimeline ends the flow: it switches network, starts
 * MainActivity and finishes this screen.
 */
package com.vallelix.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallelix.VallelixApplication
import com.vallelix.controller.adapter.NetworkListAdapter
import com.vallelix.extensions.emptyToNull
import com.vallelix.model.Network
import com.vallelix.service.NavigationService
import com.vallelix.ui.activities.password.SetPasswordActivity
import com.vallelix.ui.fragments.ContentHiderDialogFragment
import com.vallelix.ui.fragments.PrivacyStatementDialogFragment
import com.vallelix.ui.fragments.TosDialogFragment
import com.vallelix.util.NetworkColors
import com.vallelix.util.NetworkUtils
import com.vallelix.util.SharedStorageUtils
import com.vallelix.util.UiUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_select_network.*

import nl.vallelix.ryanco.R

class SelectNetworkActivity : AppCompatActivity(), SelectNetworkView,
        PrivacyStatementDialogFragment.Companion.ResultHandler  {

    companion object {
        /**
         * Intent extra key for the auto-redirect flag; onCreate reads it and passes it to the
         * presenter.
         */
        private const val ENABLE_AUTO_REDIRECT = "enable_auto_redirect"
        /**
         * Request code for SetPasswordActivity; onActivityResult handles it the same way as 701
         * and 702.
         */
        private const val REQUEST_PASSWORD_CREATION = 931

        @JvmStatic
        fun getStartIntent(
                context: Context,
                enableAutoRedirect: Boolean,
                addClearTaskFlag: Boolean = true
        ): Intent {
            val intent = Intent(context, SelectNetworkActivity::class.java)
            intent.putExtra(ENABLE_AUTO_REDIRECT, enableAutoRedirect)

            // With the default addClearTaskFlag = true, the activity opens as the root of a fresh
            // task and the existing back stack is dropped.
            if (addClearTaskFlag) {
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK,
                // so both flags are added.
                val clearTaskFlags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(clearTaskFlags)
            }

            return intent
        }
    }

    /**
     * Stays null until showNetworks runs; showRetryLayout treats null the same as an empty list.
     */
    private var adapter: NetworkListAdapter? = null

    @Inject
    lateinit var presenter: SelectNetworkPresenter

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var sharedStorageUtils: SharedStorageUtils


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is already set when it is used a
        // few lines below.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        // Defaults to true, so an Intent built without getStartIntent still enables auto redirect.
        val enableAutoRedirect = intent.getBooleanExtra(ENABLE_AUTO_REDIRECT, true)
        presenter.setProperties(enableAutoRedirect)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_select_network)
        initToolbar()
        UiUtils.setDefaultProgressBarColor(horizontalProgressBar)
        networksRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        networksRecyclerView.layoutManager = layoutManager
        retryLayout.setOnClickListener { presenter.onRetryClicked() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_network_menu, menu)
        // Tints whichever item is at index 0 of the inflated menu.
        setLogoutMenuItemColor(menu)

        return true
    }

    override fun onStart() {
        super.onStart()
        // The presenter only talks to this view between onStart and onStop, so callbacks stop
        // while the screen is not visible.
        presenter.bind(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.unbind()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onHomeClicked()
                true
            }
            R.id.action_logout -> {
                presenter.onLogoutClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val isOk = resultCode == Activity.RESULT_OK
        // Each of these codes needs RESULT_OK plus a non-null NETWORK_EID extra before the
        // presenter continues; cancelled or empty results are ignored.
        when (requestCode) {
            701,
            702,
            REQUEST_PASSWORD_CREATION -> {
                if (isOk && data != null) {
                    val networkEid = data.getStringExtra("NETWORK_EID")
                    if (networkEid != null) {
                        presenter.onPreconditionResult(networkEid)
                    }
                }
            }
        }

    }

    /**
     * Called through PrivacyStatementDialogFragment's ResultHandler; it completes the privacy step
     * just as an activity result would.
     */
    override fun onPrivacyStatementDialogDismissed(networkEid: String) {
        presenter.onPreconditionResult(networkEid)
    }

    fun onNetworkSelected(network: Network) {
        presenter.onNetworkSelected(network.eid)
    }

    /**
     * Only the size is persisted; an empty list stores 0.
     */
    override fun storeNetworkCount(networks: List<Network>) {
        sharedStorageUtils.storeNetworkCount(networks.count())
    }

    override fun showNetworks(networks: List<Network>) {
        adapter = NetworkListAdapter(this, networks)
        networksRecyclerView.adapter = adapter
        networksRecyclerView.visibility = View.VISIBLE
        retryLayout.visibility = View.GONE
    }

    override fun showNoNetworks() {
        Toast.makeText(this, R.string.SELECT_NETWORK_NO_NETWORK, Toast.LENGTH_LONG).show()
    }

    override fun updateNetworkColors(network: Network) {
        NetworkColors.getInstance().updateColorsFromNetwork(this, network)
    }

    override fun logOut() {
        navigationService.logOut()
    }

    override fun navigateUp() {
        NavUtils.navigateUpFromSameTask(this)
    }

    override fun openTimeline(networkEid: String?) {
        navigationService.switchToNetwork(networkEid)
        // finish() removes this screen so that Back from the timeline does not return here.
        startActivity(MainActivity.getStartIntent(this@SelectNetworkActivity))
        finish()
    }

    override fun openSetPasswordActivity(network: Network) {
        startActivityForResult(SetPasswordActivity.getStartIntent(this, network.eid),
                REQUEST_PASSWORD_CREATION)
    }

    override fun storePendingTermsAvailable() {
        VallelixApplication.getAppComponent().preferences
                .edit()
                .putBoolean("has_pending_terms", true)
                .apply()
    }

    override fun displayTermsDialog(network: Network) {
        val terms = network.terms
        // Falls back to the generic terms title when terms is null or emptyToNull gives null for
        // its name.
        var termsName = emptyToNull(if (terms == null) null else terms.name)
        if (termsName == null)
            termsName = getString(R.string.SETTINGS_TERMS_CONDITIONS_TITLE)

        // A non-cancelable content hider is shown under the terms dialog and removed when that
        // dialog is dismissed, and only if it is still added.
        val contentHider = ContentHiderDialogFragment.getInstance(network.name)
        contentHider.isCancelable = false
        contentHider.show(supportFragmentManager, ContentHiderDialogFragment.TAG)

        val tosDialogFragment = TosDialogFragment
                .getInstance(network.eid, network.name, termsName, false)
        tosDialogFragment.isCancelable = false
        tosDialogFragment.tosDialogDismissListener = {
            contentHider.takeIf { it.isAdded }?.dismiss()
        }
        tosDialogFragment.show(supportFragmentManager, TosDialogFragment.TAG)
    }

    /**
     * Nothing is shown when the network has no privacy statement, so the presenter receives no
     * result for that step.
     */
    override fun displayPrivacyDialog(network: Network) {
        val statement = network.privacyStatement
        if (statement != null) {
            val fragment =
                    PrivacyStatementDialogFragment.getInstance(network.eid, statement)
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(fragment, PrivacyStatementDialogFragment.TAG)
            fragmentTransaction.addToBackStack(PrivacyStatementDialogFragment.TAG)
            // Commits even after the state has been saved, and the back-stack entry lets Back
            // remove the dialog.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    private fun setLogoutMenuItemColor(menu: Menu) {
        val colors = NetworkColors.getInstance()
        val color = colors.changedToolbarFgColor
        val logoutMenuIcon = ContextCompat.getDrawable(this, R.drawable.ic_logout_24dp)
        // The icon keeps its default colour when no changed toolbar colour is set.
        if (color != null && logoutMenuIcon != null) {
            logoutMenuIcon.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            val menuItem = menu.getItem(0)
            menuItem.icon = logoutMenuIcon
        }
    }

    private fun initToolbar() {
        toolbar.setTitle(R.string.SELECT_NETWORK_ACTIVITY_TITLE)
        UiUtils.updateToolbarBgColors(toolbar)
        setSupportActionBar(toolbar)
        // callingActivity is non-null only when this screen was started for a result, and only
        // then is the Up arrow shown.
        if (hasCallingActivity()) {
            if (supportActionBar != null) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun showRetryLayout() {
        // Retry replaces the list only when there is nothing to show. For example, a 3-item
        // adapter stays visible, while a null adapter or a 0-item adapter switches to retry.
        if (adapter == null || adapter != null && adapter!!.itemCount == 0) {
            networksRecyclerView.visibility = View.GONE
            retryLayout.visibility = View.VISIBLE
        }
    }

    override fun showConnectionError() {
        // The snackbar action reloads directly through loadNetworks, whereas the retry layout goes
        // through onRetryClicked.
        NetworkUtils.showNoConnectionSnackbar(this, View.OnClickListener {
            presenter.loadNetworks()
        })
    }

    override fun showAuthenticationError() {
        Toast.makeText(applicationContext, getString(R.string.ERROR_SESSION_EXPIRED),
                Toast.LENGTH_LONG).show()
    }

    override fun setLoadingVisible(visible: Boolean) {
        // Every call also hides the retry layout, whether loading is being shown or hidden.
        horizontalProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
        retryLayout.visibility = View.GONE
    }

    /**
     * The presenter can use this to decide between navigating up and other behaviour.
     */
    override fun hasCallingActivity(): Boolean = callingActivity != null
}
