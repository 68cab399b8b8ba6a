/*
 * Drives the event reminder settings screen on top of RxViewModel, passing the interactor and both
 * schedulers to the base class. Public calls only post actions. stateReducer folds each
 * EventReminderResult into EventReminderState, and the mapper turns domain reminders into rows and
 * supplies the success text. Only init posts Subscribe and LoadData, and it does so once per
 * instance.
 */
package com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderAction
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderAction.LoadData
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderAction.SelectEventReminder
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderAction.SetEventReminder
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderAction.Subscribe
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderResult
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderResult.LoadDataFailed
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderResult.RemindersLoaded
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderResult.SetEventReminderFailed
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderResult.SetEventReminderSuccess
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderState
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel

import io.reactivex.rxjava3.core.Scheduler

class EventReminderSettingsViewModel(
    private val eventReminderSettingsMapper: EventReminderSettingsMapper,
    interactor: EventReminderSettingsInteractor,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler reduceScheduler: Scheduler
) : RxViewModel<EventReminderAction, EventReminderResult, EventReminderState>(
    interactor,
    uiScheduler,
    reduceScheduler
) {
    /**
     * After the first init on this instance, later init calls post nothing, even with different
     * ids.
     */
    private var isInited = false

    /**
     * The state starts with no reminder rows and with empty error and success slots.
     */
    override fun getDefaultState() = EventReminderState(
        emptyList(),
        OneShot.empty(),
        OneShot.empty()
    )

    /**
     * Each result replaces only its own field of the previous state, so reminders stay in place
     * when an error or success arrives.
     */
    override fun stateReducer(): (EventReminderState, EventReminderResult) -> EventReminderState =
        { prevState, result ->
            when (result) {
                is RemindersLoaded ->
                    prevState.copy(
                        reminders = result.reminders.map {
                            // Rows are rebuilt in full from the defaults and the selection carried
                            // in the same result.
                            eventReminderSettingsMapper.mapEventReminder(
                                it, result.selectedRemindersOfEvent
                            )
                        }
                    )
                is LoadDataFailed -> prevState.copy(
                    error = OneShot(result.error)
                )
                is SetEventReminderFailed -> prevState.copy(error = OneShot(result.error))
                // SetEventReminderSuccess is matched by equality with no is check, and its message
                // is read from resources when the reducer runs.
                SetEventReminderSuccess -> prevState.copy(
                    success = OneShot(eventReminderSettingsMapper.getEventReminderSuccessMessage())
                )
            }
        }

    /**
     * Takes the ids of the network whose defaults are shown and of the message whose selection is
     * shown.
     */
    fun init(networkEid: String, messageEid: String) {
        if (isInited) return
        isInited = true

        // Subscribe is posted before LoadData, in that order, from the same call.
        postAction(Subscribe(networkEid, messageEid))
        postAction(LoadData(networkEid, messageEid))
    }

    /**
     * Posts the request for this network and message, and its outcome comes back as
     * SetEventReminderSuccess or SetEventReminderFailed in the reducer.
     */
    fun setEventReminder(networkEid: String, messageEid: String) =
        postAction(SetEventReminder(networkEid, messageEid))

    /**
     * Each toggle posts one action keyed by minutesBefore, the same value the mapper matches rows
     * on.
     */
    fun selectEventReminder(messageEid: String, isSelected: Boolean, minutesBefore: Int) =
        postAction(SelectEventReminder(messageEid, isSelected, minutesBefore))
}
