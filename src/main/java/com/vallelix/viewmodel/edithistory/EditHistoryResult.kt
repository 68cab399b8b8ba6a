/*
 * Lists the results the edit-history interactor emits: three loading-phase signals, and DataLoaded
 * carrying the fetched messages.
 */
package com.vallelix.viewmodel.edithistory

import com.vallelix.model.domain.MessageModel
import com.vallelix.viewmodel.rx.Result

sealed class EditHistoryResult : Result {
    object LoadingFinished : EditHistoryResult()
    object LoadingFailed : EditHistoryResult()
    object LoadingStarted : EditHistoryResult()
    data class DataLoaded(
        val messages: List<MessageModel>
    ) : EditHistoryResult()
}
