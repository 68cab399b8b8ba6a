/*
 * Keeps event reminders in memory per network eid and exposes them as streams. Every write changes
 * the single shared map and then pushes it back into the subject, so each observer re-reads its
 * own eid's list.
 */
package com.vallelix.storage.repository

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.EventReminder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class DefaultEventRemindersRepository(
    @IoScheduler private val scheduler: Scheduler
) {

    /**
     * Created with an empty default map and never completed here, so the value!! reads in save and
     * update always find a map.
     */
    private val storage = BehaviorSubject.createDefault<ConcurrentHashMap<String, List<EventReminder>>>(ConcurrentHashMap())

    fun observe(networkEid: String): Observable<List<EventReminder>> {
        // There is no distinctUntilChanged, so a write for any eid re-emits the current list to
        // every observer.
        return storage.map { it.getOrElse(networkEid) { emptyList() } }
            .observeOn(scheduler)
    }

    fun save(networkEid: String, reminders: List<EventReminder>) {
        val storageValue = storage.value!!
        storageValue[networkEid] = reminders
        storage.onNext(storageValue)
    }

    /**
     * Only reminders already stored are kept. Each is flagged true if the incoming list has one
     * with the same minutesBefore. Example: stored [10, 30] and incoming [30, 60] give [10 false,
     * 30 true], and 60 is dropped.
     */
    fun update(networkEid: String, reminders: List<EventReminder>) {
        val storageValue = storage.value!!
        val newReminders = storageValue.getOrElse(networkEid) { emptyList() }.map {
            val reminder = reminders.firstOrNull { reminder -> reminder.minutesBefore == it.minutesBefore }
            if (reminder != null)
                EventReminder(reminder.minutesBefore, true)
            else
                EventReminder(it.minutesBefore, false)
        }
        storageValue[networkEid] = newReminders
        storage.onNext(storageValue)
    }
}
