package com.vallelix.storage.repository

import com.vallelix.dagger.TimerScheduler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Allows to trigger and listen to DB updates
 * Throttles the trigger, so multiple modifications to the DB in quick succession are handled together
 */
class DBUpdateTrigger(@TimerScheduler private val scheduler: Scheduler) {

    companion object {
        const val TRIGGER_COOL_DOWN_TIME = 100L
    }

    private val updateTrigger = PublishSubject.create<DBUpdateTriggerIndex>()

    /**
     * Listens to DB updates
     * @param triggerIndex - Represents the target DB part you are interested in. [DBUpdateTriggerIndex.Global] matches every DB part
     * @return An [Observable] that emits [Unit] on subscription and whenever the DB is mutated and the [triggerIndex] do match
     */
    fun observe(triggerIndex: DBUpdateTriggerIndex): Observable<Unit> =
        updateTrigger
            .startWithItem(triggerIndex)
            .filter { triggerIndex is DBUpdateTriggerIndex.Global || it == triggerIndex }
            .map { }
            .throttleLatest(TRIGGER_COOL_DOWN_TIME, TimeUnit.MILLISECONDS, scheduler)

    /**
     * Triggers DB updates
     * @param triggerIndex - Represent the target DB part you just mutated
     */
    fun trigger(triggerIndex: DBUpdateTriggerIndex) {
        updateTrigger.onNext(triggerIndex)
    }
}
