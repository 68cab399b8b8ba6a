/*
 * A RecipientsHelper failure listener that drops the throwable without logging or rethrowing it.
 */
package com.vallelix.viewmodel

import com.vallelix.controller.recipient.RecipientsHelper

internal object ComposeNewsViewModelOnRetryRecipientsClickedClosure2 : RecipientsHelper.OnFailureListener {
    override fun onFailure(throwable: Throwable) {
        // nothing do to here
    }
}
