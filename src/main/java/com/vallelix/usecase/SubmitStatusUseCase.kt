/*
 * Sends the user's presence record over the emitter socket, or waits to send it until an access
 * token is stored. execute builds the payload from the stored token, the socket's connection id,
 * the active user and the push channel id. When no valid token exists, execute registers the
 * preference listener instead. That listener calls execute again with Online once the encrypted
 * token key changes to a valid token.
 */
package com.vallelix.usecase

import android.content.SharedPreferences
import com.vallelix.dagger.IoScheduler
import com.vallelix.service.emitter.EmitterSocket
import com.vallelix.util.Logger
import com.vallelix.util.SharedStorageUtils
import com.urbanairship.UAirship
import io.reactivex.rxjava3.core.Scheduler
import org.json.JSONObject
import javax.inject.Inject

class SubmitStatusUseCase @Inject constructor(
    @param:IoScheduler private val ioScheduler: Scheduler,
    private val emitterSocket: EmitterSocket,
    private val sharedStorageUtils: SharedStorageUtils,
    private val getUserUseCase: GetActiveUserUseCaseRx,
    private val uAirship: UAirship
) {

    // Submits the online status once a valid access token has been stored.
    private val tokenListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            if ("access_token_encrypted" != key) return

            if (sharedStorageUtils.isAccessTokenValid) {
                execute(UserStatus.Online())
            }
        }
    }

    fun execute(userStatus: UserStatus) {
        // Removing the listener first means a deferred send fires at most once; it is re-added
        // below only while the token is still invalid.
        sharedStorageUtils.unregisterOnSharedPreferenceChangeListener(tokenListener)

        // With a valid token but a null connection id, neither branch matches, so nothing is sent
        // or deferred.
        when {
            // The chain runs on the IO scheduler, errors from the user lookup are only logged, and
            // the subscription is not kept.
            sharedStorageUtils.isAccessTokenValid && emitterSocket.connectionId != null ->
                getUserUseCase.execute()
                    .subscribeOn(ioScheduler)
                    .map { user ->
                        val data = JSONObject()
                            .put("accessToken", sharedStorageUtils.validAccessToken)
                            .put("connectionId", emitterSocket.connectionId)
                            .put("deviceType", "phone")
                            .put("network", userStatus.network ?: sharedStorageUtils.networkEid)
                            .put("status", userStatus.status)
                            .put("user", user.eid)
                        // deviceId is included only when a push channel id exists.
                        uAirship.pushManager.channelId?.let {
                            data.put("deviceId", it)
                        }
                        emitterSocket.emit("presence", data)

                        // The copy is made through a string so removing the token leaves the
                        // emitted object untouched.
                        val logData = JSONObject(data.toString()).apply { remove("accessToken") }
                        Logger.debug(TAG, logData.toString())
                    }
                    .onErrorReturn { e ->
                        Logger.debug(TAG, e.message ?: "unable to get user")
                    }
                    .subscribe()
            !sharedStorageUtils.isAccessTokenValid ->
                sharedStorageUtils.registerOnSharedPreferenceChangeListener(tokenListener)
        }
    }

    /**
     * A null network falls back to the stored network eid when the payload is built.
     */
    sealed class UserStatus(val status: String, open val network: String?) {
        data class Online(override val network: String? = null) : UserStatus("online", network)
        data class Offline(override val network: String? = null) : UserStatus("offline", network)
    }

    companion object {
        @JvmStatic
        var TAG = SubmitStatusUseCase::class.java.name ?: "SubmitStatusUseCase"
    }
}
