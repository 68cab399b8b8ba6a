/*
 * Keeps one map of MetaWrapper entries per collection type in a BehaviorSubject and republishes it
 * on the injected IO scheduler. Each MetaWrapper is converted to an AllSelectedResult before it
 * reaches subscribers. Callers update an entry through changeAllSelected. They pass a function
 * that receives the current entry, or null if there is none, and returns the replacement. A null
 * return leaves the map untouched and emits nothing.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.GroupsCollectionType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

class GroupAllSelectedHolder(
    @IoScheduler
    private val ioScheduler: Scheduler
) {
    /**
     * The subject starts with an empty map, so value is never null here and each new subscriber
     * gets the current state at once.
     */
    private val allSelectedSubject: BehaviorSubject<MutableMap<GroupsCollectionType, MetaWrapper>> =
        BehaviorSubject.createDefault(mutableMapOf())

    val allSelectedObservable: Observable<Map<GroupsCollectionType, AllSelectedResult>> = allSelectedSubject
        .observeOn(ioScheduler)
        .map { typeToMetaWrapperMap ->
            typeToMetaWrapperMap.mapValues { it.value.toResult() }
        }

    fun changeAllSelected(
        type: GroupsCollectionType,
        metaWrapperGetter: (MetaWrapper?) -> (MetaWrapper?)
    ) {
        // Search lists share the state of their structured counterpart
        val searchType = when (type) {
            GroupsCollectionType.MY_BASIC_GROUPS_SEARCH -> GroupsCollectionType.MY_BASIC_GROUPS_STRUCTURED
            GroupsCollectionType.MY_DEPARTMENTS_SEARCH -> GroupsCollectionType.MY_DEPARTMENTS_STRUCTURED
            GroupsCollectionType.MY_BUSINESS_UNITS_SEARCH -> GroupsCollectionType.MY_BUSINESS_UNITS_STRUCTURED
            else -> type
        }
        val groupTypeToResult = allSelectedSubject.value!!
        metaWrapperGetter(groupTypeToResult[searchType])?.let {
            groupTypeToResult[searchType] = it
            allSelectedSubject.onNext(groupTypeToResult)
        }
    }
}
