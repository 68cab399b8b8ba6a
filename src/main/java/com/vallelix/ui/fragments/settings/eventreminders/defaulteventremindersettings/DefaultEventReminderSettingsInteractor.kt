/*
 * Turns settings-screen actions into results for choosing an event network's default reminders,
 * each reminder identified by its minutes-before value. Actions move to the IO scheduler and are
 * shared, so each action type reaches only its own processor. A Subscribe action watches the
 * repository and fills selectedDefaultRemindersSubject with the enabled entries. A
 * SelectEventReminder action changes that set at once, saves the whole set, and reverses the
 * change if the save fails. The Subscribe stream also reads the subject, so it reports both the
 * stored reminders and the live selection.
 */
package com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.ReminderModel
import com.vallelix.storage.repository.DefaultEventRemindersRepository
import com.vallelix.usecase.LoadDefaultEventReminderSettingsUseCase
import com.vallelix.usecase.SetDefaultEventReminderUseCase
import com.vallelix.util.combineLatestWithPair
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DefaultEventReminderSettingsInteractor(
    private val loadDefaultEventReminderSettingsUseCase: LoadDefaultEventReminderSettingsUseCase,
    private val defaultEventRemindersRepository: DefaultEventRemindersRepository,
    private val setDefaultEventReminderUseCase: SetDefaultEventReminderUseCase,
    @IoScheduler private val ioScheduler: Scheduler
) : Interactor<DefaultEventReminderSettingsAction, DefaultEventReminderSettingsResult> {

    /**
     * Starts with an empty set rather than no value, so the value!! reads below find a set even
     * before Subscribe has loaded anything.
     */
    private val selectedDefaultRemindersSubject = BehaviorSubject.createDefault<Set<Int>>(emptySet())

    /**
     * publish subscribes to upstream once and hands every processor the same actions, so each
     * ofType branch sees each action once.
     */
    override fun actionProcessor() = ObservableTransformer<DefaultEventReminderSettingsAction, DefaultEventReminderSettingsResult> { upstream ->
        upstream.observeOn(ioScheduler)
            .publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(DefaultEventReminderSettingsAction.Subscribe::class.java).compose(subscribeToDataProcessor),
                        shared.ofType(DefaultEventReminderSettingsAction.LoadData::class.java).compose(loadDataProcessor),
                        shared.ofType(DefaultEventReminderSettingsAction.SelectEventReminder::class.java).compose(selectEventReminderProcessor)
                    )
                )
            }
    }

    /**
     * switchMap drops the observation for the previous networkEid when a new Subscribe arrives.
     * doOnNext replaces any local selection with the enabled entries each time the repository
     * emits.
     */
    private val subscribeToDataProcessor =
        ObservableTransformer<DefaultEventReminderSettingsAction.Subscribe, DefaultEventReminderSettingsResult> { upstream ->
            upstream.switchMap { action ->
                val eventReminders = defaultEventRemindersRepository.observe(action.networkEid)
                    .doOnNext { defaultEventReminders ->
                        val selectedEntries = defaultEventReminders
                            .filter { it.enabled }
                            .map { it.minutesBefore }
                            .toSet()
                        selectedDefaultRemindersSubject.onNext(selectedEntries)
                    }
                // distinctUntilChanged skips a pair equal to the previous one, so an emission that
                // changes nothing produces no new RemindersLoaded.
                eventReminders.combineLatestWithPair(selectedDefaultRemindersSubject).distinctUntilChanged()
                    .map { pair ->
                        DefaultEventReminderSettingsResult.RemindersLoaded(
                            pair.first,
                            pair.second.map { ReminderModel(it) }
                        )
                    }
            }
        }

    /**
     * onErrorReturn turns a failed load into an Error result, so the failure does not end the
     * merged action stream.
     */
    private val loadDataProcessor =
        ObservableTransformer<DefaultEventReminderSettingsAction.LoadData, DefaultEventReminderSettingsResult> { upstream ->
            upstream.switchMap { action ->
                loadDefaultEventReminderSettingsUseCase.execute(action.networkEid)
                    .toObservable<DefaultEventReminderSettingsResult>()
                    .onErrorReturn { DefaultEventReminderSettingsResult.Error(it) }
            }
        }

    /**
     * Updates the selection first, so the screen reflects it before the save finishes, and then
     * saves the full selected set rather than only the changed entry.
     */
    private val selectEventReminderProcessor =
        ObservableTransformer<DefaultEventReminderSettingsAction.SelectEventReminder, DefaultEventReminderSettingsResult> { upstream ->
            upstream.switchMap { action ->
                Completable.fromCallable {
                    // Set arithmetic makes adding a value that is already present a no-op. For
                    // example, {10, 30} plus 60 gives {10, 30, 60}, and {10, 30} minus 10 gives
                    // {30}.
                    val currentSelection = selectedDefaultRemindersSubject.value!!
                    val updatedSelection = if (action.isSelected) {
                        currentSelection + action.minutesBefore
                    } else {
                        currentSelection - action.minutesBefore
                    }
                    selectedDefaultRemindersSubject.onNext(updatedSelection)
                }.andThen(
                    Single.fromCallable { selectedDefaultRemindersSubject.value!! }
                )
                    .flatMapCompletable { selectedIds ->
                        setDefaultEventReminderUseCase.execute(
                            action.networkEid,
                            selectedIds.map { ReminderModel(it) }
                        )
                    }
                    .toObservable<DefaultEventReminderSettingsResult>()
                    .doOnError {
                        // Roll back the selection change when saving fails
                        val currentSelection = selectedDefaultRemindersSubject.value!!
                        // Applies the opposite of the change above. A failed deselect of 10 from
                        // {30} puts it back as {10, 30}, and a failed select removes the value
                        // again.
                        val updatedSelection = if (!action.isSelected) {
                            currentSelection + action.minutesBefore
                        } else {
                            currentSelection - action.minutesBefore
                        }
                        // The reverted set flows into the Subscribe stream, so the screen drops
                        // back to its earlier state next to the Error result.
                        selectedDefaultRemindersSubject.onNext(updatedSelection)
                    }
                    .onErrorReturn { DefaultEventReminderSettingsResult.Error(it) }
            }
        }
}
