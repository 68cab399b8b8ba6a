/*
 * Adapts a Kotlin (Throwable) -> Unit function to MessageRepository.ErrorListener by passing each
 * failure's throwable to it unchanged.
 */
package com.vallelix.viewmodel

import com.vallelix.storage.repository.message.MessageRepository

internal class ComposeNewsViewModelSamComVallelixStorageRepositoryMessageMessageRepositoryErrorListenerClosure0(
    private val function: (Throwable) -> Unit
) : MessageRepository.ErrorListener {
    override fun onFailure(throwable: Throwable) {
        function(throwable)
    }
}
