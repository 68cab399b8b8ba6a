/*
 * Relays do-not-disturb changes for users of one network from the notification bus. init
 * subscribes to the bus channel "dnd:" plus the network eid, so it must be called before any
 * change can arrive. Each message that has both a "user" and an "enabled" field is written to
 * storage through the use case, passed to every registered listener, and then saved in the
 * presence repository, in that order.
 */
package com.vallelix.service

import com.vallelix.model.Network
import com.vallelix.storage.repository.PresenceDndRepository
import com.vallelix.usecase.DndStatusUseCase

import org.json.JSONObject

class DndService(
    private val notificationBus: NotificationBus,
    private val dndStatusUseCase: DndStatusUseCase,
    private val presenceDndRepository: PresenceDndRepository
) : NotificationBus.ChannelListener {

    interface Listener {
        fun onDndChange(userEid: String, enabled: Boolean)
    }

    private val listeners = mutableListOf<Listener>()

    fun init(network: Network) {
        notificationBus.subscribe("dnd:${network.eid}", this)
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onNotification(data: JSONObject) {
        if (data.has("user") && data.has("enabled")) {
            // optBoolean gives false when "enabled" is neither a boolean nor the string "true" or
            // "false", so a malformed value reads as DND off.
            data.optString("user")?.let { userEid -> notifyDndChange(userEid, data.optBoolean("enabled")) }
        }
    }

    /**
     * Storage is updated before listeners are called; the presence repository is written only
     * after all listeners have returned.
     */
    private fun notifyDndChange(userEid: String, enabled: Boolean) {
        dndStatusUseCase.updateDndInStorage(userEid, enabled)
        notifyListeners(userEid, enabled)
        presenceDndRepository.saveUserDnd(userEid, enabled)
    }

    private fun notifyListeners(userEid: String, enabled: Boolean) {
        for (l in listeners) {
            l.onDndChange(userEid, enabled)
        }
    }
}
