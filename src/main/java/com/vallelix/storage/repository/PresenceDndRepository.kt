/*
 * Holds per-user presence and do-not-disturb flags in memory only. One shared trigger is pushed
 * after every save, and each observer maps it to its own user's current values.
 * distinctUntilChanged then hides pushes caused by other users' changes.
 */
package com.vallelix.storage.repository

import com.vallelix.dagger.IoScheduler
import com.vallelix.service.Status
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class PresenceDndRepository(
    @IoScheduler private val scheduler: Scheduler,
) {
    // use this trigger to notify of state updates and then fetch the actual data
    private val userUpdatedTrigger: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)

    // in memory objects
    private val presenceMap = ConcurrentHashMap<String, Status>() // key: user eid
    private val dndMap = ConcurrentHashMap<String, Boolean>() // key: user eid

    /**
     * A user with no saved presence reads as Offline(null).
     */
    fun observePresenceByUserEid(eid: String): Observable<Status> {
        return userUpdatedTrigger.observeOn(scheduler)
            .map { presenceMap[eid] ?: Status.Offline(null) }
            .distinctUntilChanged()
    }

    fun observeDndByUserEid(eid: String): Observable<Boolean> {
        // A user with no saved flag reads as false.
        return userUpdatedTrigger.observeOn(scheduler)
            .map { dndMap[eid] ?: false }
            .distinctUntilChanged()
    }

    fun observePresenceDndByUserEid(eid: String): Observable<Pair<Status, Boolean>> {
        // Emits when either value changes, because the pair is compared as a whole.
        return userUpdatedTrigger.observeOn(scheduler)
            .map { (presenceMap[eid] ?: Status.Offline(null)) to (dndMap[eid] ?: false) }
            .distinctUntilChanged()
    }

    fun saveUserPresence(userEid: String, status: Status) {
        presenceMap[userEid] = status
        // The trigger's default value makes new subscribers emit at once, while this push makes
        // every existing observer re-read its map.
        userUpdatedTrigger.onNext(Unit)
    }

    fun saveUserDnd(userEid: String, dnd: Boolean) {
        dndMap[userEid] = dnd
        userUpdatedTrigger.onNext(Unit)
    }
}
