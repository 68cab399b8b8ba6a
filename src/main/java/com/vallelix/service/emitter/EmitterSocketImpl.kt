/*
 * Wraps a Socket.IO client with an app-level connection status, listeners for each status,
 * listeners for each channel, and its own reconnection. connect() builds a websocket-only socket
 * whose built-in reconnection is off. Socket events are posted to the main looper, where they set
 * status. The status setter resets the backoff, drops channel registrations or flags a recent
 * disconnect, then notifies the listeners registered for the new status. After a connect error or
 * a disconnect while shouldReconnect is set, scheduleReconnect waits a jittered delay and calls
 * reconnect(), which sets RECONNECTING and runs connect() again.
 */
package com.vallelix.service.emitter

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.vallelix.util.Logger

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.net.URISyntaxException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject
import org.threeten.bp.ZonedDateTime

@Suppress("TooManyFunctions")
class EmitterSocketImpl(private val uri: String) : EmitterSocket {

    internal enum class ReconnectReason {
        CONNECT_ERROR, DISCONNECT
    }

    companion object {
        /**
         * In seconds; multiplied by 1000 for postDelayed.
         */
        private const val RECENT_DISCONNECT_TIMEOUT = 120
        /**
         * Base backoff in seconds, indexed by timeoutStep; once the index reaches the last entry
         * it stays there, so retries settle at 30 seconds.
         */
        private val TIMEOUTS = intArrayOf(1, 1, 2, 3, 5, 8, 13, 20, 30)
        val TAG: String = EmitterSocketImpl::class.java.simpleName
    }

    override val connectionId: String?
        get() = _connectionId

    override var status: EmitterSocket.Status = EmitterSocket.Status.CONNECTING
        set(status) {
            Log.d(TAG, "Switching to status: $status")
            when (status) {
                EmitterSocket.Status.CONNECTED -> {
                    // Resets the backoff so the next failure after a successful connection starts
                    // again at the first entry.
                    timeoutStep = 0
                    // Clear the recently-disconnected flag once the connection
                    // has stayed up for the whole timeout
                    if (recentlyDisconnected) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (this@EmitterSocketImpl.status == EmitterSocket.Status.CONNECTED) {
                                recentlyDisconnected = false
                            }
                        }, (RECENT_DISCONNECT_TIMEOUT * 1000).toLong())
                    }
                }

                EmitterSocket.Status.DISCONNECTED -> {
                    // Forgets every channel registration; connectInternal does not re-attach
                    // entries from this map, so callers must call setChannelListener again after
                    // reconnecting.
                    channelListeners = ConcurrentHashMap()
                    recentlyDisconnected = true
                }

                else -> {
                    // Do nothing
                }
            }
            // Assigned after the side effects but before notifying, so notifyStatusListeners reads
            // the new status.
            field = status
            notifyStatusListeners()
        }
    /**
     * Set to a fresh random UUID on each connect event and cleared on disconnect.
     */
    internal var _connectionId: String? = null
    private val statusListeners =
        ConcurrentHashMap<EmitterSocket.Status, CopyOnWriteArrayList<EmitterSocket.StatusListener>>()
    private var channelListeners: MutableMap<String, Emitter.Listener> = ConcurrentHashMap()
    private var socket: Socket? = null
    private var recentlyDisconnected = false
    /**
     * While true, connect() does nothing; the event handlers clear it before scheduling, so the
     * later connect() from reconnect() proceeds.
     */
    internal var shouldConnect = false
    /**
     * Gates both the event handlers and the delayed reconnect callback.
     */
    internal var shouldReconnect = false
    private var timeoutStep = 0

    /**
     * Synchronized so two callers cannot each create a separate list for the same status.
     */
    @Synchronized
    override fun addStatusListener(status: EmitterSocket.Status, listener: EmitterSocket.StatusListener) {
        var listeners = statusListeners[status]
        if (listeners == null) {
            listeners = CopyOnWriteArrayList()
            statusListeners[status] = listeners
        }

        listeners.add(listener)
    }

    override fun connect() {
        if (!shouldConnect) {
            shouldConnect = true
            connectInternal()
        }
    }

    private fun connectInternal() {
        try {
            Log.d(TAG, "Connecting to $uri")
            // Add query parameter for timezone offset
            val options = IO.Options().apply {
                // Each socket gets its own manager, and the library's reconnection is disabled
                // because scheduleReconnect handles retries.
                multiplex = false
                reconnection = false
                transports = arrayOf("websocket")
                // For example, a zone at UTC+02:00 sends timezoneOffset=120.
                query = "timezoneOffset=${offsetMinutesUTC()}"
            }
            val socket = IO.socket(uri, options)

            // Runs on a socket thread; the id is set there at once, while the status change
            // happens on the main thread.
            socket.on(Socket.EVENT_CONNECT) {
                _connectionId = UUID.randomUUID().toString()
                // Handle the event on the main thread.
                Handler(Looper.getMainLooper()).post {
                    Log.i(TAG, "Emitter connected.")
                    status = EmitterSocket.Status.CONNECTED
                }
            }.on(Socket.EVENT_CONNECT_ERROR) {
                Handler(Looper.getMainLooper()).post {
                    // If the connection is failed it's always an error, so report it
                    Logger.reportWarning(TAG, "Failed to connect to emitter.")
                    // Captured before the setter overwrites it, so scheduleReconnect can tell
                    // whether the connection had been up.
                    val previousStatus = status
                    status = EmitterSocket.Status.DISCONNECTED
                    if (shouldReconnect) {
                        shouldConnect = false
                        scheduleReconnect(ReconnectReason.CONNECT_ERROR, previousStatus)
                    }
                }
            }.on(Socket.EVENT_DISCONNECT) {
                Handler(Looper.getMainLooper()).post {
                    _connectionId = null
                    Log.w(TAG, "Emitter disconnected.")
                    val previousStatus = status
                    status = EmitterSocket.Status.DISCONNECTED
                    if (shouldReconnect) {
                        shouldConnect = false
                        scheduleReconnect(ReconnectReason.DISCONNECT, previousStatus)
                    }
                }
            }

            socket.connect()
            this.socket = socket
            shouldReconnect = true
        } catch (e: URISyntaxException) {
            Logger.reportWarning(TAG, "Invalid URL", e)
            status = EmitterSocket.Status.DISCONNECTED
        }
    }

    override fun disconnect() {
        shouldConnect = false
        disconnectInternal()
    }

    private fun disconnectInternal() {
        val socket = socket
        if (socket != null) {
            shouldReconnect = false
            socket.disconnect()
        }
    }

    override fun emit(event: String, data: JSONObject) {
        // Dropped silently when no socket has been created.
        socket?.emit(event, data)
    }

    @Synchronized
    private fun notifyStatusListeners() {
        // Only listeners registered for the status just entered are called.
        val listeners = statusListeners[status]
        listeners?.forEach(EmitterSocket.StatusListener::onStatusChange)
    }

    private fun reconnect() {
        // Listeners for RECONNECTING are notified before the new socket is built.
        status = EmitterSocket.Status.RECONNECTING
        connect()
    }

    @Synchronized
    override fun removeStatusListener(status: EmitterSocket.Status, listener: EmitterSocket.StatusListener) {
        val listeners = statusListeners[status]
        listeners?.remove(listener)
    }

    internal fun scheduleReconnect(reason: ReconnectReason, status: EmitterSocket.Status) {
        var delay = 0
        // The handlers set DISCONNECTED, which sets recentlyDisconnected, before calling here, so
        // for them this branch is always taken.
        if (recentlyDisconnected) {
            var timeout: Int
            if (reason == ReconnectReason.DISCONNECT && status == EmitterSocket.Status.CONNECTED) {
                // If we were already connected and we just got disconnected, wait longer before retrying.
                timeout = 60 // 60 seconds
            } else {
                timeout = TIMEOUTS[timeoutStep]
                if (timeoutStep < TIMEOUTS.size - 1) {
                    timeoutStep++
                }
            }

            // The multiplier ranges from 0.5 up to just under 1.5, so a timeout of 5 gives 2 to 7
            // seconds after truncation, and 60 gives 30 to 89.
            delay = (timeout * (0.5 + Math.random())).toInt()
        }

        Log.d(TAG, "Scheduling reconnect in $delay second(s)")
        // Skipped if disconnect() cleared shouldReconnect in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            if (shouldReconnect) {
                reconnect()
            }
        }, (delay * 1000).toLong())
    }

    override fun setChannelListener(channel: String, listener: EmitterSocket.ChannelListener) {
        // A replacement only logs a warning; the new listener still wins.
        if (channelListeners.containsKey(channel)) {
            Log.w(TAG, "Already got a registered listener for channel: $channel")
        }
        val socketListener = Emitter.Listener { args ->
            when {
                args.isEmpty() -> Logger.reportWarning(TAG, "Empty message received from Emitter channel  $channel")

                args[0] is JSONObject -> {
                    // Messages are delivered to the listener on the main thread.
                    Handler(Looper.getMainLooper()).post {
                        listener.onMessage(args[0] as JSONObject)
                    }
                }

                else -> Logger.reportWarning(TAG, "Unexpected message received from Emitter channel  $channel : ${args[0]}")
            }
        }

        val socketCopy = socket
        socketCopy?.apply {
            // off(channel) removes every handler on that event, including ones attached by earlier
            // calls.
            off(channel)
            on(channel, socketListener)
        }

        // Recorded even when no socket exists, in which case the listener is never attached by
        // this class.
        channelListeners[channel] = socketListener
    }

    override fun unsetChannelListener(channel: String) {
        if (!channelListeners.containsKey(channel)) {
            Log.w(TAG, "No listener to unset for channel: $channel")
            return
        }
        val socketListener = channelListeners[channel]

        val socketCopy = socket
        // Without a socket, only the map entry is removed.
        if (socketCopy != null) {
            socketListener?.run {
                socketCopy.off(channel, this)
            } ?: Logger.reportWarning(TAG, "Listener is null")
        }
        channelListeners.remove(channel)
    }

    private fun offsetMinutesUTC(): Int {
        // Integer division truncates toward zero, so +05:30 gives 19800 / 60 = 330 and −03:30
        // gives −210.
        return ZonedDateTime.now().offset.totalSeconds / 60
    }
}
