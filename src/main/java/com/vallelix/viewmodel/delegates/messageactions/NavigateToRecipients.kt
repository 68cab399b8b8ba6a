/*
 * Wraps a messageEid as a NavigateTo request for that message's recipients.
 */
package com.vallelix.viewmodel.delegates.messageactions

data class NavigateToRecipients(val messageEid: String) : NavigateTo
