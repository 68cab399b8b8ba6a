/*
 * Wraps a Kotlin function as a MessageRepository.MessageCreationListener. It forwards the response
 * and the non-null message from onSuccess to a function that also accepts null.
 */
package com.vallelix.viewmodel

import com.vallelix.model.ApiResponse
import com.vallelix.model.Message
import com.vallelix.storage.repository.message.MessageRepository

internal class ComposeNewsViewModelSamComVallelixStorageRepositoryMessageMessageRepositoryMessageCreationListenerClosure0(
    private val function: (ApiResponse, Message?) -> Unit
) : MessageRepository.MessageCreationListener {
    override fun onSuccess(apiResponse: ApiResponse, message: Message) {
        function(apiResponse, message)
    }
}
