/*
 * Tracks user presence from two sources: a one-off lookup through the user repository, and pushes
 * on the bus channel "presence:<networkEid>" once init has subscribed this object. Both paths go
 * through onPresenceChanged, which turns the status name into a Status and drops names it does not
 * know. Each accepted change goes to the registered listeners and is then saved through the DND
 * repository.
 */
package com.vallelix.service

import com.vallelix.model.Presence
import com.vallelix.storage.repository.PresenceDndRepository
import com.vallelix.storage.repository.user.UserRepository
import com.vallelix.util.Logger
import org.json.JSONObject

class PresenceService(
    private val notificationBus: NotificationBus,
    private val userRepository: UserRepository,
    private val presenceDndRepository: PresenceDndRepository
) : NotificationBus.ChannelListener {
    interface Listener {
        fun onPresenceChange(userEid: String, status: Status)
    }

    /**
     * Listeners are called in insertion order; adding the same listener twice keeps both entries,
     * and remove takes out only the first match.
     */
    private val listeners = mutableListOf<Listener>()

    companion object {
        val TAG: String = PresenceService::class.java.simpleName
    }

    /**
     * Until this runs, only getPresenceStatusFromApi produces updates.
     */
    fun init(networkEid: String) {
        notificationBus.subscribe("presence:$networkEid", this)
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun getPresenceStatusFromApi(networkEid: String, userEid: String) {
        userRepository.getPresenceStatus(
            networkEid,
            userEid,
            object : UserRepository.SuccessListener<Presence> {
                override fun onSuccess(result: Presence?) {
                    // A null result gives a null status name, which onPresenceChanged drops, so no
                    // listener fires.
                    onPresenceChanged(userEid, result?.status, result?.lastOnline)
                }
            },
            object : UserRepository.ErrorListener {
                override fun onFailure(throwable: Throwable) {
                    Logger.reportWarning(TAG, throwable.message)
                }
            }
        )
    }

    private fun onPresenceChanged(userEid: String?, statusName: String?, lastOnline: String?) {
        userEid ?: return
        // For example, "idle" with lastOnline "x" gives Idle("x"), while "online" ignores
        // lastOnline; Status.Unknown is never produced here.
        val status = when (statusName) {
            "offline" -> Status.Offline(lastOnline)
            "online" -> Status.Online
            "idle" -> Status.Idle(lastOnline)
            else -> null
        }
        status?.let { notifyPresenceChange(userEid, it) }
    }

    override fun onNotification(data: JSONObject) {
        // optString returns a non-null string even when lastOnline is absent, unlike the API path,
        // which can pass null.
        if (data.has("user") && data.has("status")) {
            onPresenceChanged(data.optString("user"), data.optString("status"), data.optString("lastOnline"))
        }
    }

    private fun notifyPresenceChange(userEid: String, status: Status) {
        notifyListeners(userEid, status)
        // Listeners see the change before it is persisted.
        presenceDndRepository.saveUserPresence(userEid, status)
    }

    private fun notifyListeners(userEid: String, status: Status) {
        listeners.forEach { it.onPresenceChange(userEid, status) }
    }
}
