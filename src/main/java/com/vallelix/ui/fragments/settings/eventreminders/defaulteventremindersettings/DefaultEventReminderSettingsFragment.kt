/*
 * Shows the default event reminders for one networkEid as a checkbox list. The view model is
 * created in onViewCreated, the fragment registers as its observer, and then subscribe and load
 * are requested. Each emitted DefaultEventReminderSettingsState replaces the adapter items and
 * hands any one-shot error to ErrorHandler. Checkbox toggles flow from EventReminderDelegate back
 * to selectEventReminderSetting.
 */
package com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.error.ErrorHandler
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderDelegate
import com.vallelix.util.argument

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import nl.vallelix.vallelix.R

class DefaultEventReminderSettingsFragment :
    Fragment(),
    Observer<DefaultEventReminderSettingsState> {
    private val defaultEventReminderListAdapter: DelegatableAdapter = DelegatableAdapter()

    /**
     * Set by newInstance; every view model call passes it.
     */
    private var networkEid by argument<String>()

    @Inject
    lateinit var viewModelsFactory: ViewModelProvider.Factory

    lateinit var viewModel: DefaultEventReminderSettingsViewModel

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so viewModelsFactory is injected before onViewCreated needs
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(nl.vallelix.ryanco.R.layout.fragment_default_event_reminders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.remindersRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            adapter = defaultEventReminderListAdapter
        }
        // The callback reads viewModel only when a box is toggled; rows arrive only through
        // onChanged, which is registered after viewModel is assigned.
        defaultEventReminderListAdapter.addDelegate(
            EventReminderDelegate { selected, minutesBefore ->
                viewModel.selectEventReminderSetting(
                    networkEid,
                    selected,
                    minutesBefore
                )
            }
        )

        viewModel = ViewModelProvider(this, viewModelsFactory)
            .get(DefaultEventReminderSettingsViewModel::class.java)
            .apply {
                // Registered with viewLifecycleOwner before subscribe and load are requested for
                // the same networkEid.
                observeUiState(viewLifecycleOwner, this@DefaultEventReminderSettingsFragment)
                subscribe(networkEid)
                load(networkEid)
            }
    }

    override fun onChanged(state: DefaultEventReminderSettingsState?) {
        // A null state is ignored, leaving the current list untouched.
        if (state == null) return

        defaultEventReminderListAdapter.setItems(state.reminders)
        // The error is read through OneShot.get with this state; only a non-null result reaches
        // ErrorHandler.
        state.error.get(state)?.let { error -> ErrorHandler.handleError(activity, error) }
    }

    companion object {
        @JvmField
        val TAG: String = DefaultEventReminderSettingsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(networkEid: String) = DefaultEventReminderSettingsFragment().apply { this.networkEid = networkEid }
    }
}
