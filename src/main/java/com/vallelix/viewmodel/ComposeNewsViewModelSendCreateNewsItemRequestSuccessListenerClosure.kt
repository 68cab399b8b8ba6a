/*
 * Runs after a news item is created. It clears the view model's sending flag, then schedules a
 * fetch of the created item using the response eid.
 */
package com.vallelix.viewmodel

import android.os.Handler

import com.vallelix.model.ApiResponse
import com.vallelix.model.Message

internal class ComposeNewsViewModelSendCreateNewsItemRequestSuccessListenerClosure(
    private val viewModel: ComposeNewsViewModel
) : (ApiResponse, Message?) -> Unit {
    override fun invoke(response: ApiResponse, message: Message?) {
        viewModel.isSendingInProgress = false

        // Wait longer before fetching the created item when there were uploads
        val delay = if (!viewModel.uploads.isEmpty()) 3000L else 100L

        // Handler() with no argument binds to the looper of the thread running this callback.
        Handler().postDelayed({
            viewModel.sendFetchNewsItemRequest(response.eid)
        }, delay)
    }
}
