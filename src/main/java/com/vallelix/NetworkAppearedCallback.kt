/*
 * Reconnects the emitter socket when ConnectivityManager reports a new network, unless the socket
 * is already connected.
 */
package com.vallelix

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import com.vallelix.service.emitter.EmitterSocket

/** Reconnects the emitter socket when a network with internet access appears. */
class NetworkAppearedCallback(
    private val emitterSocket: EmitterSocket,
    private val handler: Handler
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Posting moves the status check and connect from the callback thread onto the handler's
        // thread.
        handler.post {
            if (emitterSocket.status != EmitterSocket.Status.CONNECTED) {
                emitterSocket.connect()
            }
        }
    }
}
