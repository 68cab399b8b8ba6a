/*
 * Wraps the single stored platform announcement: observers re-read it on each announcement
 * trigger, and the other calls read, save or clear it directly through the database handler.
 */
package com.vallelix.storage.repository

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.PlatformAnnouncementModel
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class PlatformAnnouncementRepository(
    @IoScheduler private val scheduler: Scheduler,
    private val dbHandler: IDBHandler,
    private val dbUpdateTrigger: DBUpdateTrigger,
) {
    fun observe(): Observable<Optional<PlatformAnnouncementModel>> {
        return dbUpdateTrigger
            .observe(DBUpdateTriggerIndex.PlatformAnnouncement)
            .observeOn(scheduler)
            .flatMap {
                // Reads on the io scheduler; a missing announcement emits None.
                Observable.fromCallable { getPlatformAnnouncement() }
            }.distinctUntilChanged()
    }

    fun getPlatformAnnouncement(): Optional<PlatformAnnouncementModel> =
        dbHandler.getPlatformAnnouncement().toOptional()

    /**
     * Re-saves the stored announcement with isDismissed set, and does nothing when none is stored.
     */
    fun dismiss() = dbHandler.getPlatformAnnouncement()?.let { save(it.copy(isDismissed = true)) }

    fun clear() = dbHandler.clearPlatformAnnouncement()

    fun save(platformAnnouncement: PlatformAnnouncementModel) {
        dbHandler.savePlatformAnnouncement(platformAnnouncement)
    }

}
