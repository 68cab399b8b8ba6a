/*
 * Describes one file upload tied to a message; its state is scheduled, in progress with a progress
 * value, finished with an upload id, or failed.
 */
package com.vallelix.usecase.uploader

data class UploadModel(
    val id: Long,
    val messageId: String,
    val name: String,
    val mimeType: String,
    val uri: String,
    val size: Long,
    val uploadType: String?,
    val state: State
) {
    sealed class State {
        object Scheduled : State()
        data class InProgress(val progress: Int) : State()
        data class Finished(val uploadEid: String) : State()
        object Failed : State()
    }
}
