/*
 * Caches link lists in memory per network and optional group; the whole map lives in a
 * BehaviorSubject, so each save re-emits it and observers re-read their key.
 */
package com.vallelix.storage.repository.featured

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.LinkModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class FeaturedRepository(@IoScheduler private val scheduler: Scheduler) {

    private val storage = BehaviorSubject.createDefault(
        ConcurrentHashMap<FeaturedKey, List<LinkModel>>()
    )

    fun observe(networkEid: String, groupEid: String? = null): Observable<List<LinkModel>> {
        // Any save emits here, even for other keys; an unsaved key yields an empty list.
        return storage.observeOn(scheduler).map { cache ->
            cache[FeaturedKey(networkEid, groupEid)] ?: emptyList()
        }
    }

    fun save(networkEid: String, groupEid: String?, links: List<LinkModel>) {
        storage.value?.also { cache ->
            cache[FeaturedKey(networkEid, groupEid)] = links
            // The same mutated map instance is pushed again, which is what wakes observers.
            storage.onNext(cache)
        } ?: throw IllegalStateException("No value inside featured cache subject!")
    }

    data class FeaturedKey(
        val networkEid: String,
        val groupEid: String? = null
    )
}
