/*
 * Keeps message translations in memory and pushes changes to subscribers: one ConcurrentHashMap
 * inside a BehaviorSubject is mutated in place by save and remove and then re-emitted, and the
 * observe methods derive per-message or per-parent views on the injected scheduler.
 */
package com.vallelix.storage.repository.message

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.TranslationModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.ConcurrentHashMap

class MessageTranslationRepository(
    @IoScheduler private val scheduler: Scheduler,
) {
    /**
     * Seeded with an empty map, so the value is never null and the !! in save and remove holds.
     */
    private val storage = BehaviorSubject.createDefault(ConcurrentHashMap<String, TranslationModel>())

    fun observeByEid(messageEid: String): Observable<Optional<TranslationModel>> {
        return storage.observeOn(scheduler)
            .map {
                // Matches the model's own messageEid field, not the map key that save used.
                it.values.firstOrNull { m -> m.messageEid == messageEid }
                    .toOptional()
            }
            .distinctUntilChanged()
    }

    fun observeByParentEid(parentEid: String): Observable<Map<String, TranslationModel>> {
        return storage.observeOn(scheduler)
            .map {
                // Builds a fresh map on every emission, so distinctUntilChanged compares contents
                // and drops updates that leave this parent's entries unchanged.
                it.filter { m -> m.value.parentEid == parentEid }
            }
            .distinctUntilChanged()
    }

    fun save(messageEid: String, translationModel: TranslationModel) {
        val existing = storage.value!!
        existing[messageEid] = translationModel
        storage.onNext(existing)
    }

    fun remove(messageEid: String) {
        val existing = storage.value!!
        existing.remove(messageEid)
        storage.onNext(existing)
    }
}
