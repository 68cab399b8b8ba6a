/*
 * Turns each Subscribe action into a stream of RemindersLoaded results for that action's network
 * and message. The network's default reminders come from the repository, and the message's
 * selection is read from the interactor's shared map each time its subject emits. The latest
 * values of both are paired into one result.
 */
package com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings

import com.vallelix.model.domain.ReminderModel
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderAction
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderResult
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderResult.RemindersLoaded
import com.vallelix.util.combineLatestWithPair

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

// Combines the default reminders of the network with the reminders selected for the subscribed message
internal class EventReminderSettingsInteractorSubscribedToDataProcessorClosure(
    private val interactor: EventReminderSettingsInteractor
) : ObservableTransformer<EventReminderAction.Subscribe, EventReminderResult> {

    override fun apply(upstream: Observable<EventReminderAction.Subscribe>): Observable<EventReminderResult> {
        // switchMap drops the inner stream of an earlier Subscribe as soon as a new one arrives,
        // so only the latest network and message pair yields results.
        return upstream.switchMap { action ->
            val defaultEventReminders = interactor.defaultEventRemindersRepository.observe(action.networkEid).distinctUntilChanged()
            // The subject's own value is ignored: each emission only triggers a fresh lookup in
            // selectedRemindersMap, and a message with no entry gives an empty set.
            val selectedReminders = interactor.selectedRemindersSubject
                .map { interactor.selectedRemindersMap[action.messageEid] ?: emptySet() }

            // The pair holds the defaults and this message's selection. The last
            // distinctUntilChanged drops a result equal to the one before it, for example when the
            // subject fires for another message's change.
            defaultEventReminders
                .combineLatestWithPair(selectedReminders)
                .map { (defaultEventReminders, selectedRemindersOfEvent) ->
                    RemindersLoaded(defaultEventReminders, selectedRemindersOfEvent.map { ReminderModel(it) })
                }
                .distinctUntilChanged()
        }
    }
}
