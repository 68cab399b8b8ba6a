/*
 * Closed set of four connection states, each a singleton object, so a when can match them
 * exhaustively.
 */
package com.vallelix.viewmodel.conversation

sealed class ChatConnection {
    object Connecting : ChatConnection()
    object ReConnecting : ChatConnection()
    object Connected : ChatConnection()
    object Disconnected : ChatConnection()
}
