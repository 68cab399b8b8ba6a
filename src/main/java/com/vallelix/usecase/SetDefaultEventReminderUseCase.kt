/*
 * Sends the given reminders for a network to the settings service, then saves the reminder list
 * returned in the response to the local default-reminder repository. The returned Completable
 * finishes only after the server call succeeds and the local update has run.
 */
package com.vallelix.usecase

import com.vallelix.api.SettingsService
import com.vallelix.api.models.SetEventRemindersRequest
import com.vallelix.model.EventReminder
import com.vallelix.model.domain.ReminderModel
import com.vallelix.storage.repository.DefaultEventRemindersRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class SetDefaultEventReminderUseCase @Inject constructor(
    private val settingsService: SettingsService,
    private val defaultEventRemindersRepository: DefaultEventRemindersRepository
) {

    fun execute(networkEid: String, reminders: List<ReminderModel>): Completable =
        settingsService.setDefaultEventReminderSettings(
            networkEid,
            SetEventRemindersRequest(reminders)
        )
            .flatMapCompletable { response ->
                Completable.fromCallable {
                    // Stores the server's returned list, not the requested one. Each entry keeps
                    // its minutesBefore and gets true as its second argument.
                    defaultEventRemindersRepository.update(
                        networkEid,
                        response.data.reminders.map { EventReminder(it.minutesBefore, true) })
                }
            }
}
