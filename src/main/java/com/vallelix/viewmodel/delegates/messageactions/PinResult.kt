/*
 * Lists the pin and unpin outcomes; the success cases are optimistic, and a pin may carry a null
 * chosenDate.
 */
package com.vallelix.viewmodel.delegates.messageactions

import org.threeten.bp.LocalDateTime

sealed class PinResult {
    object UnpinOptimisticSuccess : PinResult()
    object UnpinFail : PinResult()
    data class PinOptimisticSuccess(val chosenDate: LocalDateTime?) : PinResult()
    object PinFail : PinResult()
}
