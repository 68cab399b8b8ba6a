/*
 * Fetches the active profile user's settings for a network from the API, saves them through the
 * settings repository, and then emits them as a Single. Both the subscription and the delivery of
 * the result run on the injected IO scheduler.
 */
package com.vallelix.usecase

import com.vallelix.api.VallelixService
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.UserSettings
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.UserSettingsRepository
import com.vallelix.util.tryOnSuccess
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.Callback

class LoadUserSettingsUseCase(val api: VallelixService, val dbHandler: IDBHandler, val userSettingsRepository: UserSettingsRepository, @IoScheduler private val scheduler: Scheduler) {

    fun execute(networkEid: String): Single<UserSettings> {
        // Retrofit's enqueue returns at once, so the callback completes the emitter, not this
        // lambda. If there is no active profile user, error throws inside create, and RxJava turns
        // that into onError.
        return Single.create<UserSettings> { cb ->
            val userEid = dbHandler.activeProfileUser?.eid ?: error("No user found")

            api.getSettings(networkEid, userEid).enqueue(object : Callback<UserSettings> {

                override fun onResponse(call: Call<UserSettings>, response: retrofit2.Response<UserSettings>) {
                    val userSettings = response.body()!!
                    // Saving comes before emission, so subscribers receive settings that are
                    // already stored.
                    userSettingsRepository.saveUserSettings(userSettings)
                    cb.tryOnSuccess(userSettings)
                }

                override fun onFailure(call: Call<UserSettings>, t: Throwable) {
                    // tryOnError drops the failure quietly if the subscriber has already disposed.
                    cb.tryOnError(t)
                }
            })
        }.subscribeOn(scheduler).observeOn(scheduler)
    }
}
