/*
 * Forwards a user update to the repository along with the device's current time zone id. The
 * repository's success and failure callbacks are passed on unchanged to the caller's listeners.
 */
package com.vallelix.usecase

import com.vallelix.model.User
import com.vallelix.storage.repository.user.UserRepository
import org.threeten.bp.ZoneId

class UpdateUserUseCase(private val userRepository: UserRepository) {
    fun updateUser(
        networkEid: String,
        user: User,
        userListener: UserRepository.UserListener,
        errorListener: UserRepository.ErrorListener
    ) {
        // The zone is read on every call, so a change of device time zone between calls is picked
        // up.
        val timeZoneId = ZoneId.systemDefault().id
        userRepository.updateUserInfo(networkEid, user, timeZoneId, object : UserRepository.UserListener {
            override fun onSuccess(user: User) {
                userListener.onSuccess(user)
            }
        }, object : UserRepository.ErrorListener {
            override fun onFailure(throwable: Throwable) {
                errorListener.onFailure(throwable)
            }
        })
    }
}
