/*
 * Caches feature announcements in memory in two ways: one set for the most recent announcement,
 * and a list per network eid. Writers push new values into BehaviorSubjects. Observers get the
 * latest value when they subscribe, and then each later change, on the IO scheduler.
 */
package com.vallelix.storage.repository

import com.gojuno.koptional.Optional
import com.gojuno.koptional.rxjava3.filterSome
import com.gojuno.koptional.toOptional
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.FeatureAnnouncement
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class FeatureAnnouncementRepository(
    @IoScheduler private val scheduler: Scheduler
) {
    /**
     * Has no default, so observers get nothing until the first saveMostRecentAnnouncement call.
     */
    private val mostRecentAnnouncementStorage = BehaviorSubject.create<Optional<Set<FeatureAnnouncement>>>()
    private val announcementsStorage = BehaviorSubject.createDefault<ConcurrentHashMap<String, List<FeatureAnnouncement>>>(ConcurrentHashMap())

    fun observeMostRecentAnnouncement(): Observable<Optional<Set<FeatureAnnouncement>>> {
        return mostRecentAnnouncementStorage
            .observeOn(scheduler)
            .distinctUntilChanged()
    }

    /**
     * A null list becomes an empty Optional rather than an emission being skipped. toSet drops
     * duplicates, so lists that differ only in order or repeats count as equal for
     * distinctUntilChanged.
     */
    fun saveMostRecentAnnouncement(announcements: List<FeatureAnnouncement>?) {
        mostRecentAnnouncementStorage.onNext(announcements?.toSet().toOptional())
    }

    fun observeAnnouncements(networkEid: String): Observable<List<FeatureAnnouncement>> {
        // observeOn comes before map here, so the eid lookup also runs on the scheduler.
        return announcementsStorage
            .observeOn(scheduler)
            .map { it.getOrElse(networkEid) { emptyList() } }
            .distinctUntilChanged()
    }

    fun saveAnnouncements(networkEid: String, announcements: List<FeatureAnnouncement>) {
        val storageValue = announcementsStorage.value!!
        storageValue[networkEid] = announcements
        announcementsStorage.onNext(storageValue)
    }

    fun addAnnouncements(networkEid: String, announcements: List<FeatureAnnouncement>) {
        val storageValue = announcementsStorage.value!!
        // Appends to any existing list with no de-duplication. A missing eid starts from an empty
        // list.
        storageValue[networkEid] = storageValue[networkEid].orEmpty() + announcements
        announcementsStorage.onNext(storageValue)
    }

    /**
     * Emits the first announcement whose eid matches. It emits nothing while the network has no
     * list or no match, and may repeat the same item on every save.
     */
    fun observeByEid(networkEid: String, featureEid: String): Observable<FeatureAnnouncement> {
        return announcementsStorage
            .observeOn(scheduler)
            .map {
                it[networkEid]?.firstOrNull { feature -> feature.eid == featureEid }.toOptional()
            }
            .filterSome()
    }
}
