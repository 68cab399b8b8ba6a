/*
 * Shows a dialog about a privacy statement that is passed in through the fragment arguments.
 * getInstance packs a network id and the statement into those arguments, and onCreate reads them
 * back and derives a title for the message text. When the view is created, acceptance is recorded
 * through the use case if the statement has a version. The positive button opens
 * PrivacyStatementActivity; any other dismissal notifies a host activity that implements
 * ResultHandler.
 */
package com.vallelix.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.vallelix.model.PrivacyStatement
import com.vallelix.ui.activities.legaldocuments.PrivacyStatementActivity
import com.vallelix.usecase.AcceptPrivacyStatementUseCase
import com.vallelix.util.SharedStorageUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nl.vallelix.ryanco.R

class PrivacyStatementDialogFragment : DialogFragment() {

    @Inject lateinit var sharedStorageUtils: SharedStorageUtils
    @Inject lateinit var acceptPrivacyStatementUseCase: AcceptPrivacyStatementUseCase

    private lateinit var title: String
    private lateinit var privacyStatement: PrivacyStatement
    private lateinit var networkEid: String
    /**
     * Starts true so that back-press or outside-tap cancellations, which bypass both buttons,
     * count as dismissal without action; only the positive button clears it.
     */
    private var isDismissedWithoutAction: Boolean = true

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! means the fragment must be built through getInstance; missing arguments throw
        // NullPointerException here.
        networkEid = arguments?.getString("NETWORK_EID")!!
        privacyStatement = arguments?.getParcelable(PRIVACY_STATEMENT_KEY)!!
        // A null, empty or whitespace-only name falls back to the generic settings title string.
        title = privacyStatement.name.takeIf { !it.isNullOrBlank() }
            ?: getString(R.string.SETTINGS_PRIVACY_STATEMENT_TITLE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
        builder.apply {
            setTitle(R.string.DIALOG_TOS_TITLE)
            setView(R.layout.dialog_fragment_privacy_statement)
            setCancelable(true)
        }
        // show() displays the dialog at once, so its layout is inflated and the findViewById calls
        // in setUpViews can find the buttons.
        val dialog = builder.show()
        setUpViews(dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Acceptance is recorded whenever the view is created, whichever button is later pressed.
        acceptPrivacyStatement(this.privacyStatement)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // onDismiss runs for both buttons and for cancellation; the flag decides whether the host
        // is told.
        activity?.let { activity ->
            if (activity is ResultHandler && isDismissedWithoutAction) {
                activity.onPrivacyStatementDialogDismissed(networkEid)
            }
        }
    }

    private fun setUpViews(dialog: Dialog) {
        dialog.apply {
            val positiveButton = dialog.findViewById<Button>(R.id.positiveButton)
            val dismissButton = dialog.findViewById<Button>(R.id.dismissButton)
            val titleTextView = dialog.findViewById<TextView>(R.id.titleTextView)

            positiveButton.setOnClickListener {
                // Set before dismiss(), because dismiss leads to onDismiss, which reads the flag.
                isDismissedWithoutAction = false
                this@PrivacyStatementDialogFragment.dismiss()
                navigateToPrivacyStatementActivity()
            }
            dismissButton.setOnClickListener {
                isDismissedWithoutAction = true
                this@PrivacyStatementDialogFragment.dismiss()
            }
            titleTextView.text = resources.getString(R.string.DIALOG_PRIVACY_MESSAGE, title)
        }
    }

    private fun acceptPrivacyStatement(statement: PrivacyStatement) {
        // Statements without a version are not recorded.
        statement.version?.let {
            acceptPrivacyStatementUseCase.acceptPrivacyStatement(networkEid, it)
        }
    }

    private fun navigateToPrivacyStatementActivity() {
        activity?.let {
            // Started from the host activity, so the result is delivered to the activity rather
            // than to this fragment.
            activity?.startActivityForResult(
                PrivacyStatementActivity.getStartIntent(it, networkEid, privacyStatement),
                702
            )
        }
    }

    companion object {
        const val PRIVACY_STATEMENT_KEY = "privacy_statement"

        @JvmStatic
        fun getInstance(networkEid: String, privacyStatement: PrivacyStatement) =
            PrivacyStatementDialogFragment().apply {
                // These keys must match the ones read in onCreate.
                arguments = Bundle().apply {
                    putString("NETWORK_EID", networkEid)
                    putParcelable(PRIVACY_STATEMENT_KEY, privacyStatement)
                }
            }

        @JvmField
        val TAG: String = PrivacyStatementDialogFragment::class.java.simpleName

        interface ResultHandler {
            fun onPrivacyStatementDialogDismissed(networkEid: String)
        }
    }
}
