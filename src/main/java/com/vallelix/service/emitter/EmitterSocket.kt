/*
 * Contract for a socket that connects, emits named events with JSON data, routes incoming messages
 * to listeners keyed by channel, and reports connection changes to listeners registered per Status
 * value. Status here is the nested enum, not the presence Status.
 */
package com.vallelix.service.emitter

import org.json.JSONObject

interface EmitterSocket {
    var status: Status
    fun connect()
    fun disconnect()
    fun emit(event: String, data: JSONObject)
    fun setChannelListener(channel: String, listener: ChannelListener)
    fun unsetChannelListener(channel: String)
    fun addStatusListener(status: Status, callback: StatusListener)
    fun removeStatusListener(status: Status, callback: StatusListener)
    val connectionId: String?

    enum class Status {
        CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING
    }

    interface StatusListener {
        fun onStatusChange()
    }

    interface ChannelListener {
        fun onMessage(data: JSONObject)
    }
}
