/*
 * Maps each network database change signal to the active Network, loaded by the eid kept in shared
 * storage, and saves that network's feature toggles along the way.
 */
package com.vallelix.storage.repository.network

import com.gojuno.koptional.rxjava3.filterSome
import com.gojuno.koptional.toOptional
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Network
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.DBUpdateTrigger
import com.vallelix.storage.repository.DBUpdateTriggerIndex
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.util.SharedStorageUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class NetworkRepositoryRx(
    private val dbHandler: IDBHandler,
    private val dbUpdateTrigger: DBUpdateTrigger,
    private val sharedStorageUtils: SharedStorageUtils,
    private val featureToggleRepository: FeatureToggleRepository,
    @IoScheduler
    private val scheduler: Scheduler,
) {
    fun observeActiveNetwork(): Observable<Network> =
        dbUpdateTrigger.observe(DBUpdateTriggerIndex.Network)
            .observeOn(scheduler)
            .switchMap { Observable.fromCallable { sharedStorageUtils.getNetworkEid()?.let(dbHandler::getNetwork).toOptional() } }
            .filterSome()
            .doOnNext { network -> network.features?.let(featureToggleRepository::saveNetworkToggles) }
            .distinctUntilChanged()
}
