/*
 * Sends do-not-disturb (DND) changes and reads through the user repository, and turns a Dnd into a
 * status message. The write calls first look up the current user id and report failure without a
 * network call when it is absent. Their error callbacks always carry a fallback Dnd, taken from
 * the stored current user or a default Dnd(). A schedule change goes through
 * timezoneUseCase.setTimeZone first and is sent only once that succeeds. Local storage is changed
 * only for the current user, by copying the stored Dnd with a new enabled flag.
 */
package com.vallelix.usecase

import com.vallelix.api.models.DndRequestBody
import com.vallelix.extensions.format
import com.vallelix.model.Dnd
import com.vallelix.storage.repository.user.UserRepository
import org.threeten.bp.LocalTime

class DndStatusUseCase(
    private val userRepository: UserRepository,
    private val stringProvider: StringProvider,
    private val timezoneUseCase: TimezoneUseCase
) {

    /**
     * Toggles manual DND. onSuccess gets the server's Dnd, or a default Dnd() when the repository
     * yields null. onError gets the stored Dnd (or the default) along with the error.
     */
    fun setDndStatus(
        networkEid: String,
        enabled: Boolean,
        onSuccess: (Dnd) -> Unit,
        onError: (Throwable, Dnd) -> Unit
    ) {
        val userEid = userRepository.getCurrentUserId()
        if (userEid == null) {
            onError(Throwable("currentUserId is null"), getDndFromStorageWithFallback())
            return
        }

        // Only the enabled flag is set here, so every other field keeps its DndRequestBody
        // default.
        val dndRequestBody = DndRequestBody(dndEnabled = enabled)

        userRepository.setDndStatus(networkEid, userEid, dndRequestBody,
            UserRepository.SuccessListener { dnd ->
                onSuccess(dnd ?: Dnd())
            },
            UserRepository.ErrorListener { error ->
                onError(error, getDndFromStorageWithFallback())
            }
        )
    }

    fun setDndSchedule(
        networkEid: String,
        scheduleEnabled: Boolean,
        startTime: LocalTime,
        endTime: LocalTime,
        onSuccess: (Dnd) -> Unit,
        onError: (Throwable, Dnd) -> Unit
    ) {
        val userEid = userRepository.getCurrentUserId()
        if (userEid == null) {
            onError(Throwable("currentUserId is null"), getDndFromStorageWithFallback())
            return
        }
        // The schedule request is deferred into this callback, so it runs only after the time zone
        // update succeeds. If that update fails, errorListener reports the error and no schedule
        // is sent.
        val successListener: () -> Unit = {
            val dndRequestBody = DndRequestBody(
                scheduleEnabled = scheduleEnabled,
                start = startTime,
                end = endTime
            )
            userRepository.setDndStatus(networkEid, userEid, dndRequestBody,
                UserRepository.SuccessListener { dnd ->
                    onSuccess(dnd ?: Dnd())
                },
                UserRepository.ErrorListener { error ->
                    onError(error, getDndFromStorageWithFallback())
                }
            )
        }

        // Applies the same stored-Dnd-or-default fallback as getDndFromStorageWithFallback.
        val errorListener: (Throwable) -> Unit = { throwable ->
            val fallbackDnd = userRepository.getCurrentUser()?.dnd ?: Dnd()
            onError(throwable, fallbackDnd)
        }

        timezoneUseCase.setTimeZone(networkEid, successListener, errorListener)
    }

    /**
     * Reads any user's DND from the API without touching storage. Unlike the setters, its error
     * callback carries no fallback Dnd.
     */
    fun getDndStatusFromApi(
        networkEid: String,
        userEid: String,
        onSuccess: (Dnd) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        userRepository.getDndStatus(
            networkEid,
            userEid,
            UserRepository.SuccessListener { dnd ->
                onSuccess(dnd ?: Dnd())
            },
            UserRepository.ErrorListener { throwable ->
                onError(throwable)
            })
    }

    private fun getDndFromStorageWithFallback(): Dnd {
        return getDndFromStorage() ?: Dnd()
    }

    fun getDndFromStorage(): Dnd? {
        return userRepository.getCurrentUser()?.dnd
    }

    /**
     * Does nothing when there is no stored current user or that user has no eid.
     */
    private fun setDndToStorage(dnd: Dnd) {
        userRepository.getCurrentUser()?.let {
            it.eid?.let { userEid ->
                userRepository.setDndOfActiveUserInStorage(dnd, userEid)
            }
        }
    }

    /**
     * Writes only when the change concerns the current user and a stored Dnd already exists;
     * otherwise nothing is written.
     */
    fun updateDndInStorage(userEid: String, dndEnabled: Boolean) {
        val currentUser = userRepository.getCurrentUser()
        if (userEid != currentUser?.eid) return

        getDndFromStorage()?.let { dnd ->
            setDndToStorage(dnd.copy(dndEnabled = dndEnabled))
        }
    }

    /**
     * Picks the message from the two flags. Both set shows the end time, only dndEnabled shows the
     * plain on message, only scheduleEnabled shows the start time, and neither shows the off
     * message. The boolean passed to stringProvider is true exactly when dndEnabled is set. For
     * example, with an end of 08:00, at 07:30 the today message is used and at 09:00 the tomorrow
     * message.
     */
    fun getScheduleMessageText(dnd: Dnd, use24HourFormat: Boolean): String = with(dnd) {
        when {
            dndEnabled && scheduleEnabled -> {
                //make sure user sees only near future date: if current time before end time, show end today, else show end tomorrow
                if (LocalTime.now().isBefore(dnd.end)) {
                    stringProvider.getDndScheduledMessage(
                        true,
                        format(dnd.end, use24HourFormat)
                    )
                } else {
                    stringProvider.getDndScheduledTomorrowMessage(
                        true,
                        format(dnd.end, use24HourFormat)
                    )
                }
            }
            dndEnabled -> stringProvider.getDndMessage(true)
            scheduleEnabled -> {
                //make sure user sees only near future date: if current time before start time, show start today, else show start tomorrow
                if (LocalTime.now().isBefore(dnd.start)) {
                    stringProvider.getDndScheduledMessage(
                        false,
                        format(dnd.start, use24HourFormat)
                    )
                } else {
                    stringProvider.getDndScheduledTomorrowMessage(
                        false,
                        format(dnd.start, use24HourFormat)
                    )
                }
            }
            else -> stringProvider.getDndMessage(false)
        }
    }
}
