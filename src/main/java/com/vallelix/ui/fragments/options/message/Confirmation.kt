/*
 * Bundles a message option with its confirmation texts and an optional date, which defaults to
 * null.
 */
package com.vallelix.ui.fragments.options.message

import org.threeten.bp.ZonedDateTime

data class Confirmation(
    val option: MessageOption,
    val text: Text,
    val date: ZonedDateTime? = null
) {
    /**
     * Title, body and confirm-button strings presented together for one confirmation.
     */
    data class Text(
        val title: String,
        val bodyText: String,
        val confirmationButtonText: String
    )
}
