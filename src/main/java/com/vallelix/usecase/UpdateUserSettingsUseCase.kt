/*
 * Sends user settings to the API as a Completable that wraps Retrofit's callback-style enqueue. It
 * both subscribes and emits on the injected IO scheduler.
 */
package com.vallelix.usecase

import com.vallelix.api.VallelixService
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Feedback
import com.vallelix.model.UserSettings
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateUserSettingsUseCase(
    private val api: VallelixService,
    private val dbHandler: IDBHandler,
    @param:IoScheduler private val scheduler: Scheduler
) {
    /**
     * The active profile user's eid is required; without one, error throws inside create, and the
     * Completable fails. A network failure goes through tryOnError, so a subscriber that has
     * already been disposed gets no undeliverable error. Any response that arrives completes the
     * Completable, and its body is not read.
     */
    fun execute(networkEid: String, settings: UserSettings): Completable = Completable
        .create { emitter ->
            val userId = dbHandler.getActiveProfileUser()?.eid
                ?: error("No user found")
            api
                .updateSettings(networkEid, userId, settings)
                .enqueue(object : Callback<Feedback?> {
                    override fun onFailure(call: Call<Feedback?>, t: Throwable) {
                        emitter.tryOnError(t)
                    }

                    override fun onResponse(call: Call<Feedback?>, response: Response<Feedback?>) {
                        if (!emitter.isDisposed) emitter.onComplete()
                    }
                })
        }
        .subscribeOn(scheduler)
        .observeOn(scheduler)
}
