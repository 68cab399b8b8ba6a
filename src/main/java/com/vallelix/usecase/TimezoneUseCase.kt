package com.vallelix.usecase

import com.vallelix.storage.repository.user.UserRepository
import com.vallelix.usecase.model.TimeZoneRequestBody
import java.util.Calendar

class TimezoneUseCase(private val userRepository: UserRepository) {

    /**
     * Queries the timezone from the system and sets it for the current user in the given network.
     *
     * @param onSuccess is invoked when the change succeeded
     * @param onError Error callback
     */
    fun setTimeZone(
        networkEid: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val currentUserId = userRepository.getCurrentUserId()

        if (currentUserId == null) {
            onError?.invoke(Throwable("currentUserId is null"))
            return
        }

        val timezone = Calendar.getInstance().timeZone.id
        val body = TimeZoneRequestBody(timezone = timezone)

        userRepository.setTimezone(
            networkEid,
            currentUserId,
            body,
            object : UserRepository.TimezoneListener {
                override fun onSuccess() {
                    /**
                     * The success listener carries no values,
                     * so only the fact that the call succeeded is reported
                     */
                    onSuccess?.invoke()
                }
            },
            object : UserRepository.ErrorListener {
                override fun onFailure(throwable: Throwable) {
                    onError?.invoke(throwable)
                }
            }
        )
    }
}
