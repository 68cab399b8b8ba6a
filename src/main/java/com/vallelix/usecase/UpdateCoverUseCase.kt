/*
 * Replaces the current user's header background in two chained asynchronous steps. The attachment
 * is uploaded first, and the user record is updated to point at the returned file eid only if the
 * upload succeeds. A failure in either step goes to the same Listener.onFailure, and success is
 * reported once, with the user that the update returns.
 */
package com.vallelix.usecase

import com.vallelix.model.ApiObject
import com.vallelix.model.FileUploadResponse
import com.vallelix.model.LocalAttachment
import com.vallelix.model.User
import com.vallelix.storage.repository.file.FileRepository
import com.vallelix.storage.repository.user.UserRepository
import org.threeten.bp.ZoneId

class UpdateCoverUseCase(private val fileRepository: FileRepository, private val userRepository: UserRepository) {
    interface Listener {
        fun onSuccess(user: User)
        fun onFailure(throwable: Throwable)
    }

    fun updateCover(networkEid: String, attachment: LocalAttachment, listener: Listener) {
        fileRepository.uploadFile(networkEid, attachment, object : FileRepository.FileUploadListener {
            override fun onSuccess(response: FileUploadResponse) {
                updateUser(networkEid, response.eid, listener)
            }
        }, object : FileRepository.ErrorListener {
            override fun onFailure(throwable: Throwable) {
                listener.onFailure(throwable)
            }
        }
        )
    }

    /**
     * Copies the cached current user with headerBackground set to an ApiObject holding the
     * uploaded eid. The copy is sent along with the device's current time zone id. If no current
     * user is cached, the copy is null, and null is passed on.
     */
    private fun updateUser(networkEid: String, objectEid: String, listener: Listener) {
        val currentUser = userRepository.currentUser
        val networkResponseObject = ApiObject(objectEid, "message")
        val updatedUser = currentUser?.copy(headerBackground = networkResponseObject)
        val timeZoneId = ZoneId.systemDefault().id
        userRepository.updateUserInfo(networkEid, updatedUser, timeZoneId, object : UserRepository.UserListener {
            override fun onSuccess(user: User) {
                listener.onSuccess(user)
            }
        }, object : UserRepository.ErrorListener {
            override fun onFailure(throwable: Throwable) {
                listener.onFailure(throwable)
            }
        })
    }
}
