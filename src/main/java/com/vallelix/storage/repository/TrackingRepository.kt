/*
 * Holds the latest tracking entry and emits only present entries to observers. A null save stores
 * None, which is filtered out, so observers stay silent until a new entry arrives.
 */
package com.vallelix.storage.repository

import com.gojuno.koptional.Optional
import com.gojuno.koptional.rxjava3.filterSome
import com.gojuno.koptional.toOptional
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.EndUserMetaData
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

class TrackingRepository(@IoScheduler private val ioScheduler: Scheduler) {

    /**
     * No default value, so subscribers receive nothing before the first save.
     */
    private val trackingSubject = BehaviorSubject.create<Optional<EndUserMetaData.TrackingInfo.TrackingEntry>>()

    fun observeTrackingEntry() =
        trackingSubject
            .observeOn(ioScheduler)
            .filterSome()
            .distinctUntilChanged()

    /**
     * Saving A, then null, then A emits A once: None is filtered, and the repeated A is dropped as
     * unchanged.
     */
    fun saveTrackingEntry(entry: EndUserMetaData.TrackingInfo.TrackingEntry?) {
        trackingSubject.onNext(entry.toOptional())
    }
}
