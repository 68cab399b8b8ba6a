/*
 * A RecipientsHelper success listener whose callback has no effect.
 */
package com.vallelix.viewmodel

import com.vallelix.controller.recipient.RecipientsHelper

internal object ComposeNewsViewModelOnRetryRecipientsClickedClosure : RecipientsHelper.OnSuccessListener {
    override fun onSuccess() {
        // nothing do to here
    }
}
