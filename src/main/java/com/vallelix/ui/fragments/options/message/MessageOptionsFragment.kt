/*
 * Shows a bottom sheet of actions for one message and reports the chosen action to a host
 * listener. The fragment arguments go to the view model through loadData, and the view model's
 * MessageOptionState comes back through onChanged. onChanged redraws the list and handles three
 * cases: applying an action directly, asking for a plain confirmation, or asking for a
 * confirmation with a date. Each confirmed path calls listener.applyMessageAction and then
 * dismisses the sheet. The adapter delegates are registered before viewModel is assigned, which
 * works because their lambdas read viewModel only when an option is clicked.
 */
package com.vallelix.ui.fragments.options.message

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.ui.fragments.ConfirmationWithDateDialog
import com.vallelix.usecase.OptionType
import com.vallelix.util.argument
import com.vallelix.util.UiUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_options_message.view.*
import nl.vallelix.ryanco.R
import org.threeten.bp.LocalDateTime

class MessageOptionsFragment : BottomSheetDialogFragment(), Observer<MessageOptionState> {
    /**
     * Set by AndroidSupportInjection.inject in onAttach, and used in onViewCreated to build the
     * view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set by the host after newInstance. It is cleared in onDetach, so actions taken after
     * detaching are dropped silently.
     */
    var listener: ActionsListener? = null

    private lateinit var viewModel: MessageOptionsViewModel

    /**
     * These properties are read and written through the argument() delegate, and newInstance fills
     * them in before the fragment is shown.
     */
    private var messageEid: String by argument()
    private var networkEid: String by argument()
    private var messageType: String by argument()
    /**
     * Holds OptionType ordinals, not the enum values themselves, as converted in newInstance.
     */
    private var ignoringOptions: IntArray by argument()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is ready before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_options_message, container, false)
    }

    /**
     * Created with the fragment rather than the view, so one adapter instance is reused if the
     * view is recreated.
     */
    private val messageOptionsAdapter = DelegatableAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.messageOptionsList.layoutManager = LinearLayoutManager(requireContext())
        view.messageOptionsList.itemAnimator = DefaultItemAnimator()
        view.messageOptionsList.setHasFixedSize(true)
        view.messageOptionsList.adapter = messageOptionsAdapter
        // The view model is read when an option is clicked, after it has been created below
        messageOptionsAdapter.addDelegate(MessageOptionDelegate { viewModel.onOptionSelected(it) })
        messageOptionsAdapter.addDelegate(
            UnpinOptionDelegate(
                { viewModel.onOptionSelected(it) },
                { viewModel.onConfigurePinSelected(it) },
            ),
        )

        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[MessageOptionsViewModel::class.java]
        viewModel.observeUiState(viewLifecycleOwner, this)
        // A non-null savedInstanceState means this is a recreation, and the retained view model
        // already holds its data. Calling loadData only on first creation avoids loading twice.
        if (savedInstanceState == null) {
            viewModel.loadData(messageEid, networkEid, ignoringOptions)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog's view is in place, and passes the root view to the
        // helper.
        UiUtils.expandBottomSheetFragment(view)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onChanged(state: MessageOptionState?) {
        // A null state clears the list instead of leaving stale options on screen.
        showList(state?.options ?: emptyList())

        // When get(state) returns an action, it goes straight to the listener with no
        // confirmation, and the sheet closes.
        state?.applyAction?.get(state)?.let {
            listener?.applyMessageAction(
                ActionsListener.ActionData(
                    it.optionType,
                    it.messageEid,
                    it.messageType.type,
                ),
            )
            dismiss()
        }

        // This check and the date variant below are independent, so a single state could open both
        // dialogs.
        state?.showConfirmation?.get(state)?.let {
            showConfirmationDialog(
                option = it.option,
                title = it.text.title,
                bodyText = it.text.bodyText,
                confirmationButton = it.text.confirmationButtonText,
            )
        }
        state?.showConfirmationWithDate?.get(state)?.let {
            showConfirmationDialogWithDate(confirmation = it)
        }
    }

    private fun showConfirmationDialogWithDate(confirmation: Confirmation) {
        // When the confirmation carries a date, the dialog starts with that date converted to
        // epoch milliseconds. Otherwise the dialog's own default is used.
        val dialog = confirmation.date?.let {
            ConfirmationWithDateDialog.newInstance(
                title = confirmation.text.title,
                description = confirmation.text.bodyText,
                confirmationButton = confirmation.text.confirmationButtonText,
                initialDateInMills = it.toInstant().toEpochMilli(),
            )
        } ?: ConfirmationWithDateDialog.newInstance(
            title = confirmation.text.title,
            description = confirmation.text.bodyText,
            confirmationButton = confirmation.text.confirmationButtonText,
        )
        // The date the user picks becomes chosenDate, the only path that sets it to a non-null
        // value.
        dialog.positiveButtonListener = { date ->
            listener?.applyMessageAction(
                ActionsListener.ActionData(
                    confirmation.option.optionType,
                    confirmation.option.messageEid,
                    confirmation.option.messageType.type,
                    date,
                ),
            )
            dismiss()
        }
        // The dialog is added to the fragment manager this sheet belongs to, not to its child
        // manager.
        dialog.show(requireFragmentManager(), ConfirmationWithDateDialog.TAG)
    }

    private fun showList(list: List<MessageOption>) {
        messageOptionsAdapter.setItems(list)
    }

    private fun showConfirmationDialog(
        option: MessageOption,
        title: String,
        bodyText: String,
        confirmationButton: String,
    ) {
        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.AppCompatAlertDialogStyle,
        )
        with(builder) {
            setTitle(title)
            setMessage(bodyText)
            // Confirming forwards the option without a date, so chosenDate keeps its null default.
            setPositiveButton(confirmationButton) { _, _ ->
                listener?.applyMessageAction(
                    ActionsListener.ActionData(
                        option.optionType,
                        option.messageEid,
                        option.messageType.type,
                    ),
                )
                dismiss()
            }
            // Cancelling closes the whole options sheet, not just this dialog.
            setNegativeButton(getString(R.string.ACTION_CANCEL)) { _, _ ->
                dismiss()
            }
            show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface ActionsListener {
        /**
         * The action sent to the host. messageType is the string taken from the option's
         * messageType.type.
         */
        data class ActionData(
            val optionType: OptionType,
            val messageEid: String,
            val messageType: String,
            val chosenDate: LocalDateTime? = null,
        )

        fun applyMessageAction(data: ActionData)
    }

    companion object {
        @JvmField
        val TAG: String = MessageOptionsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(
            messageEid: String,
            messageType: String,
            networkEid: String,
            ignoringOptions: List<OptionType> = emptyList(),
        ) =
            MessageOptionsFragment().apply {
                this.messageEid = messageEid
                this.messageType = messageType
                this.networkEid = networkEid
                // For example, a list holding one OptionType with ordinal 3 is stored as
                // intArrayOf(3), which the view model receives through loadData.
                this.ignoringOptions = ignoringOptions.map { it.ordinal }.toIntArray()
            }
    }
}
