/*
 * Turns event-reminder settings actions into results on the IO scheduler by routing each action
 * type to its own processor. The processors share a per-message map of selected reminder offsets,
 * in minutes before the event. Loading a message fills that map from the stored message, selecting
 * or deselecting edits it, and setting reminders reads it and saves it through the use case. Each
 * change to the map is signalled through a behavior subject, which the Subscribe processor can
 * reach through this instance.
 */
package com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.HasRemindersModel
import com.vallelix.model.domain.ReminderModel
import com.vallelix.storage.repository.DefaultEventRemindersRepository
import com.vallelix.storage.repository.MessageRepository
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderAction
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderAction.LoadData
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderAction.SelectEventReminder
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderAction.SetEventReminder
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderAction.Subscribe
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderResult
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderResult.LoadDataFailed
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderResult.SetEventReminderFailed
import com.vallelix.ui.fragments.settings.eventreminders.EventReminderResult.SetEventReminderSuccess
import com.vallelix.usecase.LoadDefaultEventReminderSettingsUseCase
import com.vallelix.usecase.SetEventRemindersUseCase
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class EventReminderSettingsInteractor(
    internal val messageRepository: MessageRepository,
    internal val defaultEventRemindersRepository: DefaultEventRemindersRepository,
    internal val loadDefaultEventReminderSettingsUseCase: LoadDefaultEventReminderSettingsUseCase,
    internal val setEventRemindersUseCase: SetEventRemindersUseCase,
    @IoScheduler internal val ioScheduler: Scheduler
) : Interactor<EventReminderAction, EventReminderResult> {

    /**
     * Keyed by message eid. Each value is an immutable set that is replaced whole, never changed
     * in place.
     */
    internal val selectedRemindersMap = ConcurrentHashMap<String, Set<Int>>()
    /**
     * Emits Unit after each map change; the default value means a new subscriber gets one signal
     * at once.
     */
    internal val selectedRemindersSubject = BehaviorSubject.createDefault(Unit)

    override fun actionProcessor(): ObservableTransformer<in EventReminderAction, out EventReminderResult> {
        // publish shares one upstream subscription among the branches; LoadData feeds two of them,
        // so a single LoadData both loads defaults and starts watching the message.
        return ObservableTransformer { actions ->
            actions.observeOn(ioScheduler).publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(LoadData::class.java).compose(loadDataProcessor),
                        shared.ofType(LoadData::class.java).compose(loadSelectedRemindersProcessor),
                        shared.ofType(Subscribe::class.java).compose(subscribedToDataProcessor),
                        shared.ofType(SetEventReminder::class.java).compose(setEventReminderProcessor),
                        shared.ofType(SelectEventReminder::class.java).compose(selectEventReminderProcessor)
                    )
                )
            }
        }
    }

    private val subscribedToDataProcessor: ObservableTransformer<Subscribe, EventReminderResult> =
        EventReminderSettingsInteractorSubscribedToDataProcessorClosure(this)

    private val loadDataProcessor = ObservableTransformer<LoadData, EventReminderResult> { actions ->
        actions.switchMap {
            // switchMap drops a default load still running when a newer LoadData arrives; an error
            // becomes LoadDataFailed instead of ending the stream.
            loadDefaultEventReminderSettingsUseCase.execute(it.networkEid)
                .toObservable<EventReminderResult>()
                .onErrorReturn(::LoadDataFailed)
        }
    }

    private val loadSelectedRemindersProcessor = ObservableTransformer<LoadData, EventReminderResult> { actions ->
        actions.flatMap {
            // flatMap keeps every message observation alive, even after later LoadData actions. It
            // emits no results and only updates the map; absent messages and models without
            // reminders are skipped.
            messageRepository.observeByEid(it.messageEid)
                .filterSome()
                .ofType(HasRemindersModel::class.java)
                .map { model -> model.reminders }
                .doOnNext { reminders ->
                    selectedRemindersMap[it.messageEid] = reminders.map { reminderModel -> reminderModel.minutesBefore }.toSet()
                    selectedRemindersSubject.onNext(Unit)
                }
                .ignoreElements()
                .toObservable<EventReminderResult>()
        }
    }

    private val setEventReminderProcessor = ObservableTransformer<SetEventReminder, EventReminderResult> { actions ->
        actions.switchMap { action ->
            val reminders = selectedRemindersMap[action.messageEid]?.map { minutesBefore -> ReminderModel(minutesBefore) } ?: emptyList()
            // A message with no map entry is saved with an empty list. switchMap drops a save
            // still in flight when another SetEventReminder arrives, and errors become
            // SetEventReminderFailed.
            setEventRemindersUseCase.execute(action.networkEid, action.messageEid, reminders)
                .toObservable()
                .map<EventReminderResult> { SetEventReminderSuccess }
                .onErrorReturn { error -> SetEventReminderFailed(error) }
        }
    }

    private val selectEventReminderProcessor = ObservableTransformer<SelectEventReminder, EventReminderResult> { actions ->
        actions.flatMap { action ->
            Completable.fromCallable {
                // Example: with a stored set of {10, 30}, selecting 60 gives {10, 30, 60} and
                // deselecting 30 gives {10}; a message with no entry starts from an empty set.
                val selectedReminders = selectedRemindersMap[action.messageEid].orEmpty().let { minutesBeforeSet ->
                    if (action.isSelected) {
                        // Adding an offset that is already present leaves the set unchanged.
                        minutesBeforeSet + action.minutesBefore
                    } else {
                        // Removing an offset that is absent leaves the set unchanged.
                        minutesBeforeSet - action.minutesBefore
                    }
                }
                // The new set is stored before the signal, so listeners read the updated value.
                selectedRemindersMap[action.messageEid] = selectedReminders
                selectedRemindersSubject.onNext(Unit)
            }.toObservable<EventReminderResult>()
        }
    }
}
