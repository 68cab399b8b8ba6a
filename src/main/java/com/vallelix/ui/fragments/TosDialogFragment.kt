/*
 * A dialog asks the user to continue to a network's terms of use. onAttach injects dependencies,
 * and onCreate creates the view model and subscribes to its states. onCreateDialog then starts the
 * view model with the network id and optional terms name. onChanged turns the Loading and
 * NameLoaded states into a spinner or message inside the inflated loading view. onStart closes the
 * dialog when no terms are pending. Continue opens the acceptance activity, and the negative
 * button resets the network only when redirectOnCancel is set.
 */
package com.vallelix.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vallelix.service.NavigationService
import com.vallelix.ui.activities.legaldocuments.TermsOfUseAcceptanceActivity
import com.vallelix.ui.state.UiState
import com.vallelix.ui.state.UiStateRender
import com.vallelix.ui.state.tos.TermsOfUseUiState
import com.vallelix.util.SharedStorageUtils
import com.vallelix.util.argument
import com.vallelix.util.argumentOrNull
import com.vallelix.viewmodel.tos.TermsOfUseViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

class TosDialogFragment : DialogFragment(), UiStateRender<UiState>, Observer<UiState> {

    companion object {
        @JvmField
        val TAG: String = TosDialogFragment::class.java.name

        /**
         * With the defaults, termsName starts as null and the negative button resets the network.
         */
        @JvmStatic
        @JvmOverloads
        fun getInstance(networkEid: String, networkName: String, termsName: String? = null, redirectOnCancel: Boolean = true): TosDialogFragment =
            TosDialogFragment().apply {
                this.networkEid = networkEid
                this.networkName = networkName
                this.termsName = termsName
                this.redirectOnCancel = redirectOnCancel
            }
    }

    @Inject
    lateinit var sharedStorageUtils: SharedStorageUtils

    @Inject
    lateinit var navigationService: NavigationService

    /**
     * These delegated properties are assigned in getInstance before the fragment is attached and
     * are read again in onCreateDialog and the click handlers.
     */
    private var networkEid: String by argument()
    private var networkName: String by argument()
    private var termsName: String? by argumentOrNull()
    private var redirectOnCancel: Boolean by argument()

    /**
     * This is invoked on every dismissal, including the automatic one from onStart.
     */
    var tosDialogDismissListener: (() -> Unit)? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var termsOfUseViewModel: TermsOfUseViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields exist before onCreate
        // builds the view model from viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        termsOfUseViewModel = ViewModelProvider(this, viewModelFactory).get(TermsOfUseViewModel::class.java)
        // The dialog is created only after onCreate, so states that arrive earlier find no dialog,
        // and the null-safe lookups in onChanged skip them.
        termsOfUseViewModel.observeUiState(this, this)
    }

    override fun onStart() {
        super.onStart()
        // This check runs on every start, so the dialog closes itself as soon as terms are no
        // longer pending.
        if (!sharedStorageUtils.isTermsPending()) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val termsOfUseButtonClickListener = DialogInterface.OnClickListener { _, _ -> navigateToTermsOfUseActivity() }
        // A null listener still shows the negative button, but tapping it only dismisses the
        // dialog and does not reset the network.
        val resetNetworkButtonClickListener = if (redirectOnCancel) DialogInterface.OnClickListener { _, _ ->
            navigateToNetworkSelectionActivity()
        } else null

        val dialogView: View = requireActivity().layoutInflater.inflate(R.layout.dialog_custom_loading, null)
        // init can run here because the view model was created in onCreate.
        termsOfUseViewModel.init(networkEid, termsName)
        return AlertDialog.Builder(requireActivity(), R.style.AppCompatAlertDialogStyle)
            .setTitle(R.string.DIALOG_TOS_TITLE)
            .setView(dialogView)
            .setPositiveButton(R.string.DIALOG_TOS_CONTINUE, termsOfUseButtonClickListener)
            .setNegativeButton(R.string.DISMISS_BUTTON_TITLE, resetNetworkButtonClickListener)
            .show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        tosDialogDismissListener?.invoke()
    }

    override fun onChanged(uiState: UiState?) {
        when (uiState) {
            is TermsOfUseUiState.NameLoaded -> {
                // The loaded name is stored so Continue passes it to the acceptance activity
                // instead of the fallback title.
                termsName = uiState.name
                dialog?.findViewById<TextView>(R.id.messageTextView)?.text = getString(R.string.DIALOG_TOS_MESSAGE, termsName, networkName)
                dialog?.findViewById<TextView>(R.id.messageTextView)?.isVisible = true
                dialog?.findViewById<ContentLoadingProgressBar>(R.id.loadingProgressBar)?.hide()
            }
            is TermsOfUseUiState.Loading -> {
                // Loading hides the message and shows the spinner, and NameLoaded does the
                // reverse.
                dialog?.findViewById<TextView>(R.id.messageTextView)?.isVisible = false
                dialog?.findViewById<ContentLoadingProgressBar>(R.id.loadingProgressBar)?.show()
            }
            else -> {
                // ignore other types
            }
        }
    }

    private fun navigateToNetworkSelectionActivity() {
        navigationService.resetNetwork(requireContext())
    }

    private fun navigateToTermsOfUseActivity() {
        // The generic terms title is used when no name is known. The result goes to the hosting
        // activity under request code 701, not to this fragment.
        val intent = TermsOfUseAcceptanceActivity.getStartIntent(requireContext(), networkEid, termsName ?: getString(R.string.SETTINGS_TERMS_CONDITIONS_TITLE), true)
        requireActivity().startActivityForResult(intent, 701)
    }
}
