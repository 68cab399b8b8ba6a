/*
 * Changes a group chat's avatar optimistically. The chat repository's avatar is set to the new
 * file URI at once, then the file is uploaded and the chat API is given the new icon. If any of
 * these steps fails, the chat's earlier thumbnail URL is written back. The upload is followed
 * through the upload repository until it reaches a terminal state.
 */
package com.vallelix.usecase

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.api.ChatService
import com.vallelix.api.error.ApiError
import com.vallelix.api.models.UpdateChatAvatarRequest
import com.vallelix.model.domain.ChatModel
import com.vallelix.storage.repository.ChatRepository
import com.vallelix.usecase.uploader.StartUploadUseCase
import com.vallelix.usecase.uploader.UploadModel
import com.vallelix.usecase.uploader.UploadRepository
import io.reactivex.rxjava3.core.Completable

class UploadChatAvatarUseCase(
    private val uploadUseCase: StartUploadUseCase,
    private val uploadRepository: UploadRepository,
    internal val chatRepository: ChatRepository,
    private val chatApi: ChatService
) {
    /**
     * Only the first present chat value is taken, so the details from before the change are
     * captured before updateAvatar overwrites them. If the stream ends without a value,
     * firstOrError fails the result.
     */
    fun execute(
        networkEid: String,
        chatEid: String,
        fileUri: String
    ) = chatRepository.observeChatByEid(chatEid)
        .filterSome()
        .firstOrError()
        .flatMapCompletable { chatModel ->
            Completable
                .fromCallable {
                    chatRepository.updateAvatar(chatEid, fileUri)
                }
                .andThen(executeUpload(fileUri, networkEid, chatEid))
                .doOnError {
                    val chatDetails = chatModel.details as ChatModel.ChatDetails.Group
                    val originalAvatar = chatDetails.iconThumbnailUrl
                    chatRepository.updateAvatar(chatEid, originalAvatar)
                }
        }

    /**
     * Starts an upload tagged "icon" and follows the state stream for the returned id until the
     * first Finished or Failed state. A Failed state becomes an ApiError. A Finished state sends
     * its upload eid to the chat API.
     */
    internal fun executeUpload(fileUri: String, networkEid: String, chatEid: String) =
        uploadUseCase
            .execute(fileUri, networkEid, chatEid, "icon")
            .flatMapObservable { uploadRepository.observeUploadById(it) }
            .filterSome()
            .filter { it.state is UploadModel.State.Finished || it.state is UploadModel.State.Failed }
            .firstOrError()
            .flatMapCompletable {
                when (it.state) {
                    is UploadModel.State.Failed ->
                        Completable.error(ApiError(ApiError.Code.GENERIC_ERROR, "Upload failed"))

                    is UploadModel.State.Finished ->
                        chatApi.updateAvatar(
                            networkEid,
                            chatEid,
                            UpdateChatAvatarRequest(
                                icon = UpdateChatAvatarRequest.Icon(
                                    eid = (it.state as UploadModel.State.Finished).uploadEid
                                )
                            )
                        )

                    else -> error("Filtered out")
                }
            }
}
