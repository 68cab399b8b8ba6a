/*
 * Declares the outcomes a message-detail handler can report: a failure, a navigation target or a
 * finished pin.
 */
package com.vallelix.viewmodel.delegates.messageactions

import com.vallelix.viewmodel.rx.Result

interface MessageDetailResult : Result {
    data class Error(val error: Throwable) : MessageDetailResult
    data class Navigation(val navigateTo: NavigateTo) : MessageDetailResult
    data class PinFinished(val pinResult: PinResult) : MessageDetailResult
}
