/*
 * Keeps groups in memory and publishes them as reactive streams. Group models are stored by eid,
 * and each collection, keyed by type and parent eid, stores only an ordered list of eids. The
 * save, add and update methods change these maps in place and then push the same map through the
 * subject again. List observers turn the eids back into current models on every push. A
 * single-group observer reads the database on each group trigger and uses the in-memory cache when
 * the database has no row.
 */
package com.vallelix.storage.repository

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.model.domain.toModel
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import kotlin.Pair

class GroupRepository(
    private val dbHandler: IDBHandler,
    private val dbUpdateTrigger: DBUpdateTrigger,
    @IoScheduler private val scheduler: Scheduler,
) {
    /**
     * Holds one map instance for its whole life, so emissions carry that mutated instance rather
     * than snapshots.
     */
    private val groupsCollections =
        BehaviorSubject.createDefault<ConcurrentHashMap<Pair<GroupsCollectionType, String?>, List<String>>>(
            ConcurrentHashMap()
        )

    private val groupsByEid = ConcurrentHashMap<String, GroupModel>()

    fun observeGroup(eid: String): Observable<Optional<GroupModel>> {
        return dbUpdateTrigger.observe(DBUpdateTriggerIndex.Groups)
            .observeOn(scheduler)
            .switchMap {
                Observable.fromCallable {
                    dbHandler.getGroup(eid)?.toModel().toOptional()
                }
            }.map {
                when (it) {
                    is Some -> it
                    // A database miss falls back to a model cached through the save, add or update
                    // calls, and gives None if the eid is cached nowhere.
                    None -> groupsByEid[eid].toOptional()
                }
            }
            .distinctUntilChanged()
    }

    fun observeGroups(type: GroupsCollectionType, parentEid: String? = null): Observable<List<GroupModel>> {
        // Re-resolves the eids on every push, so a model change through updateGroup reaches lists
        // that hold that eid.
        return groupsCollections.observeOn(scheduler)
            .map { getGroups(it, type, parentEid) }
            .distinctUntilChanged()
    }

    fun saveGroups(type: GroupsCollectionType, parentEid: String?, groups: List<GroupModel>) {
        val groupsCollections = groupsCollections.value!!
        // Replaces only this key's list; other collections and previously cached models stay as
        // they are.
        groupsCollections[type to parentEid] = groups.map { it.eid }
        groups.forEach { groupsByEid[it.eid] = it }
        this.groupsCollections.onNext(groupsCollections)
    }

    fun addGroups(type: GroupsCollectionType, parentEid: String?, groups: List<GroupModel>) {
        // The lock keeps the read, append and write of one addGroups call from interleaving with
        // another.
        synchronized(this) {
            val groupsCollections = groupsCollections.value!!
            val currentGroups = getGroups(groupsCollections, type, parentEid)
            // Duplicates are kept: current [a, b] plus new [b, c] stores [a, b, b, c].
            groupsCollections[type to parentEid] = (currentGroups + groups).map { it.eid }
            groups.forEach { groupsByEid[it.eid] = it }
            this.groupsCollections.onNext(groupsCollections)
        }
    }

    fun updateGroup(group: GroupModel) {
        groupsByEid[group.eid] = group
        // Re-emits so list observers pick up the new model; observeGroup only sees it on its next
        // database trigger.
        groupsCollections.onNext(groupsCollections.value!!)
    }

    private fun getGroups(
        groupsCollections: ConcurrentHashMap<Pair<GroupsCollectionType, String?>, List<String>>,
        type: GroupsCollectionType,
        parentEid: String?,
    ): List<GroupModel> {
        // An unknown key yields an empty list, and eids with no cached model are silently dropped.
        return groupsCollections[type to parentEid]?.mapNotNull { groupsByEid[it] } ?: emptyList()
    }
}
