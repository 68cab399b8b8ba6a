/*
 * Screen calls become actions posted through the RxViewModel base, which also receives the
 * interactor and both schedulers; each result is folded into the state by stateReducer, starting
 * from getDefaultState.
 */
package com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsMapper
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class DefaultEventReminderSettingsViewModel(
    private val eventReminderSettingsMapper: EventReminderSettingsMapper,
    interactor: DefaultEventReminderSettingsInteractor,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler reduceScheduler: Scheduler
) : RxViewModel<DefaultEventReminderSettingsAction, DefaultEventReminderSettingsResult, DefaultEventReminderSettingsState>(
    interactor, uiScheduler, reduceScheduler
) {

    override fun stateReducer() = { prevState: DefaultEventReminderSettingsState, result: DefaultEventReminderSettingsResult ->
        when (result) {
            is DefaultEventReminderSettingsResult.RemindersLoaded -> {
                // Each reminder is mapped against the whole selected list, so a loaded result with
                // three reminders yields three rows whatever the selection size.
                val list = result.reminders.map {
                    eventReminderSettingsMapper.mapEventReminder(it, result.selectedReminders)
                }
                // Only reminders change here; any error already in prevState is carried over as
                // is.
                prevState.copy(reminders = list)
            }
            is DefaultEventReminderSettingsResult.Error -> {
                // Wrapping the error in a new OneShot replaces any earlier one and leaves the
                // reminder list untouched.
                prevState.copy(error = OneShot(result.error))
            }
        }
    }

    fun subscribe(networkEid: String) {
        postAction(DefaultEventReminderSettingsAction.Subscribe(networkEid))
    }

    fun load(networkEid: String) {
        postAction(DefaultEventReminderSettingsAction.LoadData(networkEid))
    }

    fun selectEventReminderSetting(networkEid: String, selectedValue: Boolean, minutesToSend: Int) {
        postAction(DefaultEventReminderSettingsAction.SelectEventReminder(networkEid, selectedValue, minutesToSend))
    }

    override fun getDefaultState() = DefaultEventReminderSettingsState(
        reminders = emptyList(),
        error = OneShot.empty()
    )
}
