/*
 * Lists each outcome the compose screen can report: a loaded message, suggestion updates, UI
 * visibility, link preview loading, failed uploads and the send lifecycle. Being sealed, a when
 * over it can be exhaustive.
 */
package com.vallelix.viewmodel.compose

import com.vallelix.model.domain.ComposeMessageModel
import com.vallelix.model.domain.UserModel
import com.vallelix.usecase.uploader.UploadModel

sealed class ComposeResult {
    data class MessageLoaded(val message: ComposeMessageModel) : ComposeResult()

    /**
     * The start and end values pass through unchanged with the users, and nothing here checks
     * their order.
     */
    data class SuggestionsLoaded(val users: List<UserModel>, val start: Int, val end: Int) : ComposeResult()

    object ClearSuggestions : ComposeResult()

    data class ShowUIChanged(val isShow: Boolean) : ComposeResult()

    data class UrlMetaLoadingStarted(val showEmbedPlaceholder: Boolean) : ComposeResult()

    object UrlMetaFinished : ComposeResult()

    data class UploadFailed(val upload: UploadModel) : ComposeResult()

    object SendStarted : ComposeResult()

    data class SendFailed(val error: Throwable) : ComposeResult()

    object SendFinished : ComposeResult()
}
