/*
 * Full-screen statement that the user must accept: it takes network and user ids from intent
 * extras, forwards button clicks and checkbox changes to LockoutViewModel, and redraws the screen
 * from each LockoutStatementState it observes. The activity closes itself only when a state
 * carries a closeActivity event.
 */
package com.vallelix.ui.activities.activitycontrol

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.setDrawableColorFilter
import com.vallelix.extensions.setVisible
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_lockout.*
import nl.vallelix.ryanco.R

class LockoutActivity :
    AppCompatActivity(R.layout.activity_lockout), Observer<LockoutStatementState> {

    @Inject
    lateinit var viewModelsFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LockoutViewModel

    private lateinit var networkEid: String
    private lateinit var userEid: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so viewModelsFactory is set before the ViewModel is
        // created below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Both ids come from the extras that getIntent writes.
        networkEid = intent.getStringExtra(EXTRA_NETWORK_EID)
        userEid = intent.getStringExtra(EXTRA_USER_EID)

        // Scoping the ViewModel to this activity keeps the same instance across configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelsFactory).get(LockoutViewModel::class.java)
        // The activity acts as both lifecycle owner and observer, so states arrive in onChanged.
        viewModel.observeUiState(this, this)
        viewModel.loadStatement(networkEid)

        lockoutStatementAcceptButton.setOnClickListener {
            viewModel.acceptStatement(networkEid, userEid)
        }

        lockoutStatementRetryButton.setOnClickListener {
            viewModel.loadStatement(networkEid)
        }

        // The colour is resolved once and reused on every toggle.
        val checkboxColor = getColorCompat(R.color.green_dark)
        lockoutStatementCheckbox.setOnCheckedChangeListener { _, isChecked ->
            lockoutStatementCheckbox.setDrawableColorFilter(checkboxColor)
            viewModel.readStatement(isChecked)
        }
    }

    /**
     * When a running instance receives a new intent, its ids are replaced and that network's
     * statement is loaded.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            networkEid = intent.getStringExtra(EXTRA_NETWORK_EID)
            userEid = intent.getStringExtra(EXTRA_USER_EID)
            viewModel.loadStatement(networkEid)
        }
    }

    override fun onChanged(uiState: LockoutStatementState?) {
        if (uiState == null) return
        horizontalProgressBar.setVisible(uiState.isContentLoading)
        lockoutErrorGroup.setVisible(uiState.showErrorLayout)
        lockoutContentGroup.setVisible(!uiState.showErrorLayout)
        // Error and closeActivity are read through get(uiState); a null result means there is
        // nothing to act on.
        uiState.error.get(uiState)?.let { throwable ->
            ErrorHandler.handleError(this, throwable)
        }
        uiState.content?.let { lockoutStatementContent ->
            lockoutStatementWebview.loadUrl(lockoutStatementContent.statementUrl)
            lockoutStatementCheckbox.text = lockoutStatementContent.statementInformationText
        }
        // A pending accept request overrides the enabled flag, so loading true with enabled true
        // still gives a disabled button.
        lockoutStatementAcceptButton.isEnabled = if (uiState.isAcceptStatementLoading) false else uiState.isAcceptStatementButtonEnabled
        lockoutStatementRetryButton.isEnabled = !uiState.isContentLoading
        uiState.closeActivity.get(uiState)?.let {
            finish()
        }
    }

    /**
     * Not calling super is what makes the back press do nothing; closing happens only through
     * finish() in onChanged.
     */
    override fun onBackPressed() {
        // Back navigation is blocked until the statement is accepted
    }

    companion object {
        private const val EXTRA_NETWORK_EID = "NETWORK_EID"
        private const val EXTRA_USER_EID = "USER_EID"

        /**
         * Makes getIntent callable from Java as a static method on LockoutActivity.
         */
        @JvmStatic
        fun getIntent(context: Context, networkEid: String, userEid: String): Intent =
            Intent(context, LockoutActivity::class.java)
                .putExtra(EXTRA_NETWORK_EID, networkEid)
                .putExtra(EXTRA_USER_EID, userEid)
    }
}
