/*
 * Shows and edits the do-not-disturb settings of one network: an on/off checkbox, a schedule
 * checkbox and a start and end time. After attachment, onActivityCreated takes the activity-scoped
 * DndViewModel, initialises it with the network id from the arguments, asks for local data and
 * subscribes to its UI state and one-shot events. UI state fills the views, and events show a
 * snackbar, hand off an error or open a time picker. User changes flow back to the view model, and
 * the scheduled times sent are parsed from the text shown in the two time views, so those views
 * hold the working values.
 */
package com.vallelix.ui.fragments.settings.dnd

import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.format
import com.vallelix.extensions.formatTime
import com.vallelix.extensions.toLocalTime
import com.vallelix.extensions.ViewUtils
import com.vallelix.model.Dnd
import com.vallelix.ui.activities.settings.notification.TitleListener
import com.vallelix.ui.event.EventObserver
import com.vallelix.ui.fragments.settings.notification.DataLoadingListener
import com.vallelix.ui.state.banners.BannerUiState
import com.vallelix.util.NetworkColors

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_settings_dnd.view.*

import nl.vallelix.vallelix.R

import org.threeten.bp.LocalTime

/**
 * The fragment is its own checkbox and swipe-refresh listener, so onCheckedChanged tells the two
 * checkboxes apart by view id.
 */
class DndSettingsFragment : Fragment(), CompoundButton.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener {

    private var dataLoadingListener: DataLoadingListener? = null
    private var titleListener: TitleListener? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var dndViewModel: DndViewModel

    /**
     * Injection runs before super.onAttach so viewModelFactory is set before any later callback.
     * The safe casts leave a listener null when the host does not implement it, and every use is
     * null-safe.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        dataLoadingListener = context as? DataLoadingListener
        titleListener = context as? TitleListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings_dnd, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both checkboxes are tinted with the network's toolbar colour; setCheckboxSilently and
        // onCheckedChanged tint them again after each change.
        val color = NetworkColors.getInstance().toolbarBgColor
        val dndCheckbox = requireView().findViewById<CheckBox>(R.id.dndSettingsDndCheckbox)
        ViewUtils.setDrawableColorFilter(dndCheckbox, color)
        val dndScheduledCheckbox = requireView().findViewById<CheckBox>(R.id.dndScheduledCheckbox)
        ViewUtils.setDrawableColorFilter(dndScheduledCheckbox, color)

        titleListener?.updateTitle(getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_DND_TITLE))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoping to requireActivity() shares one DndViewModel with the host activity and keeps it
        // across recreation of this fragment.
        dndViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DndViewModel::class.java)
        // The id is required; newInstance is the path that stores it under NETWORK_EID.
        val networkEid = arguments?.getString(NETWORK_EID) ?: throw Exception("network eid cannot be null")

        dndViewModel.init(networkEid)

        dndViewModel.requestLocalDnd()

        dndViewModel.observeUiState(viewLifecycleOwner, dndUiObserver)
        dndViewModel.observeEvents(viewLifecycleOwner, dndEventObserver)
        // Registered on the fragment lifecycle and removed again in onDetach.
        lifecycle.addObserver(dndViewModel)
    }

    override fun onDetach() {
        lifecycle.removeObserver(dndViewModel)

        titleListener = null
        dataLoadingListener = null

        super.onDetach()
    }

    /**
     * Listeners are attached only after super has restored the view state, so restoring a
     * checkbox's checked state does not fire onCheckedChanged and send a change to the view model.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        requireView().apply {
            dndSettingsDndCheckbox.setOnCheckedChangeListener(this@DndSettingsFragment)
            dndScheduledCheckbox.setOnCheckedChangeListener(this@DndSettingsFragment)
            dndSettingsStartTimeContainer.setOnClickListener { dndViewModel.onStartTimeClicked() }
            dndSettingsEndTimeContainer.setOnClickListener { dndViewModel.onEndTimeClicked() }
        }
    }

    /**
     * A pull to refresh asks the view model for the remote copy instead of the local one.
     */
    override fun onRefresh() {
        dndViewModel.requestRemoteDnd()
    }

    /**
     * The schedule container is made INVISIBLE rather than GONE when scheduling is off, so it
     * keeps its space in the layout. Times are formatted with the device 24-hour setting, which
     * sendScheduleDates later uses to parse them back.
     */
    private fun fillContent(dnd: Dnd) {
        val isEnabled = dnd.dndEnabled
        val dndCheckbox = requireView().findViewById<CheckBox>(R.id.dndSettingsDndCheckbox)
        setCheckboxSilently(dndCheckbox, isEnabled)
        val isScheduled = dnd.scheduleEnabled
        val dndScheduledCheckbox = requireView().findViewById<CheckBox>(R.id.dndScheduledCheckbox)
        setCheckboxSilently(dndScheduledCheckbox, isScheduled)
        val scheduledTimeVisibility = if (isScheduled) View.VISIBLE else View.INVISIBLE
        val scheduledTimeContainer =
            requireView().findViewById<LinearLayout>(R.id.dndSettingsScheduledTimeContainer)
        scheduledTimeContainer.visibility = scheduledTimeVisibility
        val is24HourFormat = DateFormat.is24HourFormat(requireContext())
        val startTimeTextView =
            requireView().findViewById<TextView>(R.id.dndSettingsStartTimeTextView)
        startTimeTextView.text = format(dnd.start, is24HourFormat)
        val endTimeTextView = requireView().findViewById<TextView>(R.id.dndSettingsEndTimeTextView)
        endTimeTextView.text = format(dnd.end, is24HourFormat)

        dataLoadingListener?.onDataLoaded()
    }

    /**
     * Other BannerUiState types and a state with a null dnd are ignored.
     */
    private val dndUiObserver = Observer<BannerUiState> {
        if (it is BannerUiState.DndUiState) {
            it.dnd?.let { dnd -> fillContent(dnd) }
        }
    }

    private val dndEventObserver = EventObserver<DndEvents> {
        when (it) {
            is DndEvents.Info -> showSnackbar(it.text)
            is DndEvents.Error -> ErrorHandler.handleError(activity, it.error)
            is DndEvents.TimePickerStartTime -> showTimePickerForStart(it.dnd)
            is DndEvents.TimePickerEndTime -> showTimePickerForEnd(it.dnd)
        }
    }

    /**
     * The snackbar is anchored to the window's content view; if the fragment has no view, nothing
     * is shown.
     */
    private fun showSnackbar(text: String) {
        val content: View? = view?.rootView?.findViewById(android.R.id.content)
        content?.let {
            Snackbar.make(it, text, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * The listener is removed while the state is set, so an update coming from the view model does
     * not echo back as a user change.
     */
    private fun setCheckboxSilently(checkBox: CheckBox, checked: Boolean) {
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = checked
        checkBox.setOnCheckedChangeListener(this)

        ViewUtils.setDrawableColorFilter(checkBox, NetworkColors.getInstance().toolbarBgColor)
    }

    /**
     * Turning the schedule on or off resends the times currently shown, while the main checkbox
     * sends only its status and the clock format.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.dndScheduledCheckbox -> sendScheduleDates(isChecked)
            R.id.dndSettingsDndCheckbox -> {
                val is24HourFormat = DateFormat.is24HourFormat(requireContext())
                dndViewModel.setDndStatus(isChecked, is24HourFormat)
            }
        }
        ViewUtils.setDrawableColorFilter(buttonView, NetworkColors.getInstance().toolbarBgColor)
    }

    private fun showTimePickerForStart(dnd: Dnd) {
        val timeTextView = requireView().findViewById<TextView>(R.id.dndSettingsStartTimeTextView)
        showTimePicker(timeTextView, dnd.start.hour, dnd.start.minute)
    }

    private fun showTimePickerForEnd(dnd: Dnd) {
        val timeTextView = requireView().findViewById<TextView>(R.id.dndSettingsEndTimeTextView)
        showTimePicker(timeTextView, dnd.end.hour, dnd.end.minute)
    }

    /**
     * A null hour or minute opens the picker at 0, so a missing time starts at midnight.
     */
    private fun showTimePicker(timeTextView: TextView, hour: Int?, minute: Int?) {
        val timePickerDialog = TimePickerDialog(
            context,
            R.style.DatePickerTheme,
            { _, hour, minute ->
                onTimeSet(timeTextView, hour, minute)
            },
            hour ?: 0,
            minute ?: 0,
            DateFormat.is24HourFormat(requireContext())
        )

        timePickerDialog.show()
    }

    /**
     * The corrected time is written to the text view before sending, because sendScheduleDates
     * reads both times from the views. Picking a time always sends the schedule as enabled.
     */
    private fun onTimeSet(view: TextView, hour: Int, minute: Int) {
        val time = LocalTime.of(hour, minute)
        val correctedTime = getCorrectedTime(view, time = time)
        view.text = correctedTime.formatTime(is24HourFormat = DateFormat.is24HourFormat(requireContext()))

        sendScheduleDates(true)
    }

    // Keeps the start and end times from being equal by shifting the chosen time by one minute.
    private fun getCorrectedTime(view: TextView, time: LocalTime): LocalTime {
        var correctedTime = time
        // The view is matched by reference against the two time views. Example: a start of 22:00
        // while the stored end is 22:00 becomes 21:59, and an end of 07:00 while the stored start
        // is 07:00 becomes 07:01. The comparison uses the view model's dnd, not the displayed
        // text.
        val isStartTime = view == requireView().findViewById<TextView>(R.id.dndSettingsStartTimeTextView)
        if (isStartTime && time == dndViewModel.dnd.end) correctedTime = time.minusMinutes(1)

        val isEndTime = view == requireView().findViewById<TextView>(R.id.dndSettingsEndTimeTextView)
        if (isEndTime && time == dndViewModel.dnd.start) correctedTime = time.plusMinutes(1)

        return correctedTime
    }

    /**
     * Both strings are parsed with the same 24-hour flag used to format them, so a text such as
     * "10:30 PM" from a 12-hour display is read in that format.
     */
    private fun sendScheduleDates(enabled: Boolean) {
        val is24HourFormat = DateFormat.is24HourFormat(requireContext())
        val startTimeTextView = requireView().findViewById<TextView>(R.id.dndSettingsStartTimeTextView)
        val startTime = startTimeTextView.text.toString()
        val endTimeTextView = requireView().findViewById<TextView>(R.id.dndSettingsEndTimeTextView)
        val endTime = endTimeTextView.text.toString()

        dndViewModel.setDndSchedule(
            isEnabled = enabled,
            startTime = startTime.toLocalTime(is24HourFormat),
            endTime = endTime.toLocalTime(is24HourFormat)
        )
    }

    companion object {
        private const val NETWORK_EID = "NETWORK_EID"

        /**
         * Builds the fragment with the network id in its arguments, which onActivityCreated
         * requires.
         */
        @JvmStatic
        fun newInstance(networkEid: String) =
            DndSettingsFragment().apply {
                val bundle = Bundle()
                bundle.putString(NETWORK_EID, networkEid)
                arguments = bundle
            }
    }
}
