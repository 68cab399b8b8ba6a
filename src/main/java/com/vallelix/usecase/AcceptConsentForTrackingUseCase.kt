/*
 * Sends the user's accept or decline tracking choice for a network, then stores that choice on the
 * active profile user and saves the tracking info from the response.
 */
package com.vallelix.usecase

import com.vallelix.api.TrackingService
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.User
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.TrackingRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

class AcceptConsentForTrackingUseCase(
    private val trackingService: TrackingService,
    private val trackingRepository: TrackingRepository,
    private val dbHandler: IDBHandler,
    @IoScheduler private val scheduler: Scheduler
) {

    fun execute(
        networkEid: String,
        isAccept: Boolean
    ): Completable =
        (
            if (isAccept) {
                trackingService.acceptTracking(networkEid)
            } else {
                trackingService.declineTracking(networkEid)
            }
            )
            .subscribeOn(scheduler)
            .doAfterSuccess {
                // Without an active profile user, only the tracking entry is saved.
                dbHandler.activeProfileUser?.copy(
                    trackingBehaviour = if (isAccept) {
                        User.TrackingBehaviour.ACCEPTED
                    } else {
                        User.TrackingBehaviour.DECLINED
                    }
                )?.let {
                    dbHandler.replaceUser(it, true)
                }
                trackingRepository.saveTrackingEntry(it.data?.trackingInfo?.mixpanel)
            }
            .ignoreElement()
}
