/*
 * Loads one page of a group collection and stores it locally. The page is fetched through a
 * listener-based repository call that is wrapped in a Single, and the result reports whether more
 * pages may follow, plus optional membership meta. execute rejects search types, loadGroups picks
 * a scope and issues the request through requestToSingle, and on success the groups are written to
 * the local repository before the result model is built.
 */
package com.vallelix.usecase

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Group
import com.vallelix.model.GroupsCollection
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.model.domain.toModel
import com.vallelix.storage.repository.group.GroupRepository
import com.vallelix.util.tryOnSuccess
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class GetGroupsUseCaseRx(
    private val api: GroupRepository,
    private val groupRepository: com.vallelix.storage.repository.GroupRepository,
    @IoScheduler private val scheduler: Scheduler
) {

    /**
     * Search types throw synchronously from execute instead of producing an error Single, so
     * callers must catch this around the call itself.
     */
    @Throws(IllegalAccessException::class)
    fun execute(
        networkEid: String,
        groupsType: GroupsCollectionType,
        parentEid: String? = null,
        isAdmin: Boolean = false,
        offset: Int = 0,
        count: Int = 20
    ): Single<GroupMetaModel> {

        if (groupsType == GroupsCollectionType.SEARCH || groupsType == GroupsCollectionType.MY_BASIC_GROUPS_SEARCH
            || groupsType == GroupsCollectionType.MY_BUSINESS_UNITS_SEARCH) {
            throw IllegalAccessException("For search use ${SearchGroupsUseCase::class.java.canonicalName}")
        }

        // loadGroups takes count before offset, the reverse of execute, so the arguments are
        // swapped here on purpose. doOnSuccess and map run before observeOn, so only downstream
        // subscribers move to the scheduler.
        return loadGroups(networkEid, groupsType, parentEid, isAdmin, count, offset)
            .doOnSuccess { (groups) ->
                // The first page replaces the stored groups, later pages are appended
                if (offset == 0) {
                    groupRepository.saveGroups(groupsType, parentEid, groups.map { it.toModel() })
                } else {
                    groupRepository.addGroups(groupsType, parentEid, groups.map { it.toModel() })
                }
            }
            .map { (groups, meta) ->
                GroupMetaModel(
                    hasMore = groups.size == count,
                    meta = meta?.let { GroupMetaModel.Meta(totalMemberships = it.totalMemberships, disabledNotifications = it.numDisabledNotifications) }
                )
            }
            .observeOn(scheduler)
    }


    private fun loadGroups(
        networkEid: String,
        groupsType: GroupsCollectionType,
        parentEid: String?,
        isAdmin: Boolean,
        count: Int,
        offset: Int
    ): Single<Pair<List<Group>, GroupsCollection.Meta?>> =
        requestToSingle { listener, errorListener ->
            val scope = getScope(isAdmin, groupsType)
            api.getGroups(networkEid, groupsType, parentEid, scope, count, offset, listener, errorListener)
        }

    /**
     * Only an admin viewing MY_LOCAL_DEPARTMENTS gets the "relevant_groups" scope. Every other
     * combination uses "my_groups".
     */
    private fun getScope(isAdmin: Boolean, type: GroupsCollectionType): String {
        return if (isAdmin && type == GroupsCollectionType.MY_LOCAL_DEPARTMENTS) {
            "relevant_groups"
        } else {
            "my_groups"
        }
    }

    private fun requestToSingle(request: (GroupRepository.GroupsListener, GroupRepository.ErrorListener) -> Unit): Single<Pair<List<Group>, GroupsCollection.Meta?>> = Single.create { emitter ->
        request(object : GroupRepository.GroupsListener {
            override fun onSuccess(groups: List<Group>, meta: GroupsCollection.Meta?) {
                emitter.tryOnSuccess(groups to meta)
            }
        }, object : GroupRepository.ErrorListener {
            override fun onError(e: Throwable?) {
                // tryOnError, unlike onError, does not forward the error to the global RxJava
                // handler when the subscriber has already disposed.
                emitter.tryOnError(e)
            }
        })
    }
}
