/*
 * Sends acceptance of the activity control statement and, once the request completes, marks it
 * accepted in the lockout repository.
 */
package com.vallelix.usecase

import com.vallelix.api.ActivityControlService
import com.vallelix.ui.activities.activitycontrol.LockoutRepository

import io.reactivex.rxjava3.core.Completable

class AcceptActivityControlStatementUseCase(
    private val activityControlService: ActivityControlService,
    private val lockoutRepository: LockoutRepository
) {

    fun execute(networkEid: String, userEid: String): Completable =
        activityControlService.acceptActivityControlStatement(networkEid, userEid).doOnComplete {
            // Skipped when the request errors, so the flag stays unchanged.
            lockoutRepository.setActivityStatementAccepted(true)
        }
}
