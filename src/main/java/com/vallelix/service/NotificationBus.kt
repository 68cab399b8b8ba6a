/*
 * Shares one EmitterSocket among many listeners, keyed by channel name. The first local listener
 * on a channel triggers a remote subscribe and removing the last one triggers a remote
 * unsubscribe, but both are sent only while the socket is CONNECTED. On every change to CONNECTED,
 * each known channel gets a socket listener again and all channels are subscribed in one emit,
 * which covers channels added while offline. Messages from the socket are passed to every listener
 * of their channel. A remote subscribe also needs a valid access token and is skipped without one.
 */
package com.vallelix.service

import android.text.TextUtils
import android.util.Log

import com.vallelix.service.emitter.EmitterSocket
import com.vallelix.util.SharedStorageUtils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONException
import org.json.JSONObject

class NotificationBus(private val socket: EmitterSocket, private val sharedStorageUtils: SharedStorageUtils) {

    interface ChannelListener {
        fun onNotification(data: JSONObject)
    }

    /**
     * Concurrent collections let listeners be added or removed while a message is being passed to
     * a channel's listeners.
     */
    private val channelListeners = ConcurrentHashMap<String, CopyOnWriteArrayList<ChannelListener>>()

    init {
        socket.addStatusListener(EmitterSocket.Status.CONNECTED, object : EmitterSocket.StatusListener {
            override fun onStatusChange() {
                subscribeAllRemote()
            }
        })
    }

    fun destroy() {
        // The keys are copied first because unsubscribeAll removes entries from the same map.
        val channels = channelListeners.keys.toTypedArray()
        for (channel in channels) {
            unsubscribeAll(channel)
        }
    }

    private fun emitSubscribe(channel: String) {
        // Without a token the local listeners remain registered, but the server is not asked to
        // subscribe until the next connect.
        val accessToken = sharedStorageUtils.validAccessToken
        if (accessToken == null) {
            Log.w(TAG, "No valid access token; cannot subscribe to channel: $channel")
            return
        }

        val json = JSONObject()
        try {
            json.put("accessToken", accessToken)
            json.put("channel", channel)
        } catch (e: JSONException) {
            Log.e(TAG, "You got to be shitting me: $e")
        }

        socket.emit("subscribe", json)
    }

    private fun emitUnsubscribe(channel: String) {
        val json = JSONObject()
        try {
            json.put("channel", channel)
        } catch (e: JSONException) {
            Log.e(TAG, "You got to be shitting me: $e")
        }

        socket.emit("unsubscribe", json)
    }

    fun subscribe(channel: String, listener: ChannelListener) {
        var listenerList: CopyOnWriteArrayList<ChannelListener>? = channelListeners[channel]
        if (listenerList == null) {
            // 1st listener for this channel, so create list for it
            listenerList = CopyOnWriteArrayList()
            channelListeners[channel] = listenerList
            // subscribe to remote socket channel
            subscribeRemote(channel)
        }

        listenerList.add(listener)
    }

    private fun notifyListeners(channel: String, data: JSONObject) {
        val listeners = channelListeners[channel]
        listeners?.let {
            for (l in listeners) {
                l.onNotification(data)
            }
        }
    }

    private fun setChannelListener(channel: String) {
        socket.setChannelListener(channel, object : EmitterSocket.ChannelListener {
            override fun onMessage(data: JSONObject) {
                Log.d(TAG, "Received message. Channel: $channel Data: $data")
                notifyListeners(channel, data)
            }
        })
    }

    private fun subscribeAllRemote() {
        for (channel in channelListeners.keys) {
            setChannelListener(channel)
        }
        // All channel names are joined with spaces into one subscribe request, e.g. "dnd:7
        // platform_announcement".
        val channels = TextUtils.join(" ", channelListeners.keys)
        emitSubscribe(channels)
    }

    private fun subscribeRemote(channel: String) {
        // While disconnected, only the local entry exists; subscribeAllRemote picks it up once the
        // socket connects.
        if (socket.status === EmitterSocket.Status.CONNECTED) {
            setChannelListener(channel)
            emitSubscribe(channel)
        }
    }

    fun unsubscribe(channel: String, listener: ChannelListener) {
        val listenerList = channelListeners[channel]
        if (listenerList != null) {
            listenerList.remove(listener)
            // Once the list is empty, the channel is dropped, so a later subscribe counts as a
            // first listener again.
            if (listenerList.size == 0) {
                unsubscribeAll(channel)
            }
        }
    }

    private fun unsubscribeAll(channel: String) {
        channelListeners.remove(channel)
        unsubscribeRemote(channel)
    }

    private fun unsubscribeRemote(channel: String) {
        if (socket.status === EmitterSocket.Status.CONNECTED) {
            socket.unsetChannelListener(channel)
            emitUnsubscribe(channel)
        }
    }

    companion object {
        private val TAG = NotificationBus::class.java.name
    }
}
