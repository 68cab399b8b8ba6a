/*
 * A dialog that lists the reminder choices for one event message, lets the user toggle them, and
 * submits the selection. newInstance sets the two ids. onViewCreated wires the list and buttons to
 * the view model, observes its state, then calls init. Each state update refreshes the list. A
 * pending error or success message closes the dialog, and a success message also goes to the
 * listener.
 */
package com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.error.ErrorHandler
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderDelegate
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderState
import com.vallelix.util.argument
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nl.vallelix.vallelix.R

class EventReminderSettingsDialogFragment : DialogFragment(), Observer<EventReminderState> {

    companion object {
        val TAG: String = EventReminderSettingsDialogFragment::class.java.simpleName

        /**
         * The ids must be set here, before the fragment is shown, because onViewCreated reads them
         * to select, submit and initialise reminders.
         */
        fun newInstance(networkEid: String, messageEid: String): EventReminderSettingsDialogFragment {
            val instance = EventReminderSettingsDialogFragment()
            instance.networkEid = networkEid
            instance.messageEid = messageEid
            return instance
        }
    }

    interface Listener {
        fun onEventReminderSetSuccess(message: String)
    }

    @Inject
    lateinit var viewModelsFactory: ViewModelProvider.Factory

    var listener: Listener? = null

    lateinit var viewModel: EventReminderSettingsViewModel
    private val eventReminderAdapter = DelegatableAdapter()
    private var networkEid: String by argument()
    private var messageEid: String by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, nl.vallelix.ryanco.R.style.AppCompatAlertDialogStyle)
    }

    override fun onAttach(context: Context) {
        // Injection fills viewModelsFactory, which onViewCreated needs when it builds the view
        // model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDetach() {
        // Clearing the host reference means a success state that arrives after detach reaches no
        // listener, since onChanged calls it with a safe call.
        listener = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(nl.vallelix.ryanco.R.layout.dialog_event_reminder_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recyclerViewReminderSettings).apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            adapter = eventReminderAdapter
        }
        // The lambda reads viewModel only when a row is toggled, and by then the assignment below
        // has run.
        eventReminderAdapter.addDelegate(EventReminderDelegate { isSelected, index ->
            viewModel.selectEventReminder(messageEid, isSelected, index)
        })
        view.findViewById<Button>(R.id.reminderSettingsDismissButton).setOnClickListener {
            dismiss()
        }
        view.findViewById<Button>(R.id.reminderSettingsSetButton).setOnClickListener {
            viewModel.setEventReminder(networkEid, messageEid)
        }

        // Observation is tied to viewLifecycleOwner, so updates stop when the dialog's view is
        // destroyed. init runs after observe so the observer is already registered for the states
        // it produces.
        viewModel = ViewModelProvider(this, viewModelsFactory)
            .get(EventReminderSettingsViewModel::class.java)
        viewModel.observeUiState(viewLifecycleOwner, this)
        viewModel.init(networkEid, messageEid)
    }

    override fun onChanged(reminderSettings: EventReminderState?) {
        // A null state is ignored and leaves the current list unchanged.
        reminderSettings ?: return
        eventReminderAdapter.setItems(reminderSettings.reminders)
        // The list is refreshed before this check, so it is updated even when an error then closes
        // the dialog.
        reminderSettings.error.get(reminderSettings)?.let {
            ErrorHandler.handleError(activity, it)
            dismiss()
        }
        reminderSettings.success.get(reminderSettings)?.let {
            listener?.onEventReminderSetSuccess(it)
            dismiss()
        }
    }
}
