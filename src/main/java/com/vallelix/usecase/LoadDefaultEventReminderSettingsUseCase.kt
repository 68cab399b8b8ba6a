/*
 * Downloads a network's default event reminder settings and stores the response data under that
 * network eid. The Completable completes after saving, and a failed request saves nothing.
 */
package com.vallelix.usecase

import com.vallelix.api.SettingsService
import com.vallelix.storage.repository.DefaultEventRemindersRepository
import io.reactivex.rxjava3.core.Completable

class LoadDefaultEventReminderSettingsUseCase(
    private val defaultEventRemindersRepository: DefaultEventRemindersRepository,
    private val settingsService: SettingsService
) {

    fun execute(networkEid: String): Completable {
        return settingsService.getDefaultEventReminderSettings(networkEid)
            .flatMapCompletable { response ->
                Completable.fromCallable {
                    defaultEventRemindersRepository.save(networkEid, response.data)
                }
            }
    }
}
