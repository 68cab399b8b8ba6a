/*
 * Fetches activity-control conditions for a network and timezone, reduces the response to a
 * lockout flag, and stores that flag in the lockout repository before completing without a value.
 */
package com.vallelix.usecase

import com.vallelix.api.ActivityControlService
import com.vallelix.api.models.ActivityControlResponse
import com.vallelix.ui.activities.activitycontrol.LockoutRepository
import io.reactivex.rxjava3.core.Completable

@Suppress("ktlint:standard:function-naming")
class GetActivityControlUseCase(
    private val activityControlService: ActivityControlService,
    private val lockoutRepository: LockoutRepository
) {
    fun execute(networkEid: String, timezone: String): Completable {
        return activityControlService
            .getActivityControlConditions(
                networkEid = networkEid,
                timezoneId = timezone
            )
            .map { response -> isUserLockedOut(response) }
            .doOnSuccess { dailyLimitExceed -> lockoutRepository.setDailyUsageExceed(dailyLimitExceed) }
            .ignoreElement()
    }

    /**
     * Any missing level of the embedded path yields false. So do a missing duration, a missing
     * limit, or an exempt profile.
     */
    private fun isUserLockedOut(response: ActivityControlResponse): Boolean {
        return response._embedded?.networkProfile?.activityControl?.let { activityControl ->
            if (activityControl.durationSeconds == null || activityControl.limitSeconds == null) {
                false
            } else if (activityControl.exempt) {
                false
            } else {
                // Lockout starts once the duration reaches the limit: 3600 used against a 3600
                // limit gives true.
                activityControl.durationSeconds!! >= activityControl.limitSeconds!!
            }
        } ?: false
    }
}
