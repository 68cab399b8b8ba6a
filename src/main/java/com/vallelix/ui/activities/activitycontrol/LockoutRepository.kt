/*
 * Keeps the current LockoutState in a BehaviorSubject, seeded with an UNKNOWN push state and both
 * flags false. Each setter reads the current value, copies it with one change and emits the copy
 * while holding a lock on this instance. Holding the lock keeps concurrent updates from
 * overwriting each other. Subscribers get the latest state first, delivered on the IO scheduler,
 * and repeated equal states are dropped.
 */
package com.vallelix.ui.activities.activitycontrol

import com.vallelix.dagger.IoScheduler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

class LockoutRepository(
    @IoScheduler private val ioScheduler: Scheduler
) {

    private fun getInitialState() = LockoutState(LockoutState.PushState.UNKNOWN, false, false)

    private val lockoutStateSubject: BehaviorSubject<LockoutState> = BehaviorSubject.createDefault(getInitialState())

    fun observeLockout(): Observable<LockoutState> {
        return lockoutStateSubject.observeOn(ioScheduler).distinctUntilChanged()
    }

    fun setPushState(pushState: LockoutState.PushState) {
        synchronized(this) {
            lockoutStateSubject.onNext(
                lockoutStateSubject.value!!.copy(
                    pushState = pushState
                )
            )
        }
    }

    /**
     * Setting the acceptance flag, whether true or false, also forces the push state to REDIRECT.
     */
    fun setActivityStatementAccepted(isStatementAccepted: Boolean) {
        synchronized(this) {
            lockoutStateSubject.onNext(
                lockoutStateSubject.value!!.copy(
                    pushState = LockoutState.PushState.REDIRECT,
                    isStatementAccepted = isStatementAccepted
                )
            )
        }
    }

    fun setDailyUsageExceed(dailyUsageExceed: Boolean) {
        synchronized(this) {
            lockoutStateSubject.onNext(
                lockoutStateSubject.value!!.copy(
                    dailyUsageOver = dailyUsageExceed
                )
            )
        }
    }

    @Synchronized
    fun reset() {
        lockoutStateSubject.onNext(
            getInitialState()
        )
    }
}
