/*
 * A screen where the user enters a password and its confirmation for the network whose eid arrives
 * in the start intent. The button and a Go or Enter key on the confirmation field both call
 * submit, which clears old errors, hides the keyboard and passes both texts to the presenter. The
 * presenter answers through the SetPasswordView methods: field errors, loading state, general
 * errors, or close. close returns RESULT_OK with the same eid. The presenter is bound in onCreate
 * and unbound in onDestroy.
 */
package com.vallelix.ui.activities.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.vallelix.error.ErrorHandler
import com.vallelix.util.UiUtils
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_set_password.*
import nl.vallelix.ryanco.R

/** Sets the user's first password for a network; the result goes back to SelectNetworkActivity. */
class SetPasswordActivity : AppCompatActivity(), SetPasswordView {

    @Inject
    lateinit var presenter: SetPasswordPresenter

    private lateinit var networkEid: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter is set before anything in the
        // superclass can use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Throws if the activity was started without the extra; getStartIntent always adds it.
        networkEid = intent.getStringExtra(NETWORK_EID)!!

        setContentView(R.layout.activity_set_password)
        // Binding comes after setContentView, so the views exist when the presenter calls back.
        presenter.bind(this)

        setPasswordButton.setOnClickListener { submit() }
        // Returns true, consuming the event, only for Go or Enter; other actions fall through to
        // the default handling.
        setPasswordConfirmation.setOnEditorActionListener { _, actionId, keyEvent ->
            UiUtils.isKeyboardActionGoOrEnter(actionId, keyEvent).also { if (it) submit() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbind()
    }

    private fun submit() {
        setPasswordLayout.error = null
        setPasswordConfirmationLayout.error = null
        UiUtils.hideSoftKeyboard(this)
        presenter.onSetPasswordClicked(setPassword.text.toString(), setPasswordConfirmation.text.toString())
    }

    /**
     * The first three errors go on the password field and NOT_MATCHING goes on the confirmation
     * field.
     */
    override fun showPasswordError(error: SetPasswordView.Error) {
        when (error) {
            SetPasswordView.Error.REQUIRED -> setPasswordLayout.error = getString(R.string.ERROR_FIELD_REQUIRED)
            SetPasswordView.Error.TOO_SHORT -> setPasswordLayout.error = getString(R.string.ERROR_SHORT_PASSWORD)
            SetPasswordView.Error.TOO_WEAK -> setPasswordLayout.error = getString(R.string.ERROR_WEAK_PASSWORD)
            SetPasswordView.Error.NOT_MATCHING ->
                setPasswordConfirmationLayout.error = getString(R.string.ERROR_PASSWORDS_DO_NOT_MATCH)
        }
    }

    override fun setLoading(loading: Boolean) {
        // Disabling the button while loading keeps a second submit from starting.
        setPasswordButton.isEnabled = !loading
        setPasswordProgress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showError(throwable: Throwable) {
        ErrorHandler.handleError(this, throwable)
    }

    override fun close() {
        // Sending back the eid tells the caller which network the password was set for.
        setResult(RESULT_OK, Intent().putExtra(NETWORK_EID, networkEid))
        finish()
    }

    companion object {
        private const val NETWORK_EID = "NETWORK_EID"

        @JvmStatic
        fun getStartIntent(context: Context, networkEid: String): Intent =
            Intent(context, SetPasswordActivity::class.java).putExtra(NETWORK_EID, networkEid)
    }
}
