/*
 * Emits a lockout model that pairs the user's lockout state with the active network and user ids.
 * Lockout state and the activity-control toggle drive an outer stream. Each change switches to a
 * fresh subscription on the network and active user. The result is shared between subscribers and
 * repeats only when it changes.
 */
package com.vallelix.usecase

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.storage.repository.UserRepository
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.storage.repository.network.NetworkRepositoryRx
import com.vallelix.ui.activities.activitycontrol.LockoutRepository
import com.vallelix.ui.activities.activitycontrol.LockoutState
import com.vallelix.util.combineLatestWithPair
import io.reactivex.rxjava3.core.Observable

class CheckIsUserLockedOutUseCase(
    private val networkRepositoryRx: NetworkRepositoryRx,
    private val userRepository: UserRepository,
    private val featureToggleRepository: FeatureToggleRepository,
    private val lockoutRepository: LockoutRepository
) {

    fun execute(): Observable<LockoutModel> {
        // publish().refCount() lets every subscriber share one upstream subscription. That
        // subscription starts with the first subscriber and ends when the last one leaves.
        return combineLatestWithPair(
            lockoutRepository.observeLockout().distinctUntilChanged(),
            featureToggleRepository.observeCombinedToggles().map {
                it.activityControl
            }.distinctUntilChanged()
        ).switchMap {
            val lockoutState = it.first
            val isActivityControlEnabled = it.second
            // switchMap drops the previous network/user subscription whenever lockout state or the
            // toggle changes. Nothing is emitted until an active network exists and the active
            // user is Some.
            combineLatestWithPair(
                networkRepositoryRx.observeActiveNetwork(),
                userRepository.observeActiveUser().filterSome()
            ).map {
                // A lockout is reported only while activity control is enabled; with the toggle
                // off, the result is always false.
                val isUserLockedOut = isActivityControlEnabled && isLockedOut(
                    lockoutState
                )
                LockoutModel(
                    isUserLockedOut,
                    lockoutState.pushState,
                    networkEid = it.first.eid,
                    userEid = it.second.eid
                )
            }
        }.distinctUntilChanged().publish().refCount()
    }

    /**
     * Locked out only when the statement is not accepted and daily usage is over. For example, an
     * accepted statement means no lockout even when usage is over.
     */
    private fun isLockedOut(lockoutState: LockoutState) = !lockoutState.isStatementAccepted && lockoutState.dailyUsageOver
}
