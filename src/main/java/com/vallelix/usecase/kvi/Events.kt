/*
 * Shared event name strings for user actions, kept as compile-time constants in an interface
 * companion so callers need no instance.
 */
package com.vallelix.usecase.kvi

interface Events {
    companion object {
        const val OPEN_EXTERNAL_APP = "Open external app"
        const val CLOSE_EXTERNAL_APP = "Close external app"
        const val CLICK_MENU_ITEM_APP = "Click menu item: App"
        const val ACK_REQUEST_DISMISSED = "Dismiss acknowledgement dialog"
        const val ACK_REQUEST_CONFIRMED = "Confirm acknowledgement dialog"
        const val ACK_REQUEST_PRESSED = "Acknowledge news button"
    }
}
