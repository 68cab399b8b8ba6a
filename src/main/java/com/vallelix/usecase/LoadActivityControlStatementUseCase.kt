/*
 * Fetches a network's activity control statement by returning ActivityControlService's Single
 * unchanged.
 */
package com.vallelix.usecase

import com.vallelix.api.ActivityControlService
import com.vallelix.api.models.ActivityControlStatementResponse

import io.reactivex.rxjava3.core.Single

class LoadActivityControlStatementUseCase(
    private val activityControlService: ActivityControlService,
) {
    fun execute(networkEid: String): Single<ActivityControlStatementResponse> =
        activityControlService.getActivityControlStatement(networkEid)
}
