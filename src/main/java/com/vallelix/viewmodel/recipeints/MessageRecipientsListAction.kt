package com.vallelix.viewmodel.recipeints

sealed class MessageRecipientsListAction {
    /** Observe the stored recipients of the message. */
    data class LoadData(val networkEid: String, val messageEid: String) : MessageRecipientsListAction()

    /** Fetch the page of recipients that starts at [offset]. */
    data class LoadMore(val networkEid: String, val messageEid: String, val offset: Int) : MessageRecipientsListAction()
}
