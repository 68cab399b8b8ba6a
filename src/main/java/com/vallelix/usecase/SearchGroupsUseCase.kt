/*
 * Finds groups in a network and caches each page in the group repository, reporting whether a full
 * page came back. With a non-empty query it calls the search API; with an empty query it lists the
 * member's groups of the matching structured type from the legacy repository. loadSearch and
 * loadAllGroups turn callback APIs into Singles, completed through getCallback or the repository
 * listeners. An offset of 0 replaces the stored groups for the type and later offsets append to
 * them, so callers should page from 0 upward.
 */
package com.vallelix.usecase

import com.vallelix.api.VallelixService
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Group
import com.vallelix.model.GroupsCollection
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.model.domain.toModel
import com.vallelix.storage.repository.group.GroupRepository
import com.vallelix.util.tryOnSuccess
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchGroupsUseCase(
    private val api: VallelixService,
    private val legacyRepository: GroupRepository,
    private val groupRepository: com.vallelix.storage.repository.GroupRepository,
    @IoScheduler private val scheduler: Scheduler,
) {

    @Throws(IllegalAccessException::class)
    fun execute(
        networkEid: String,
        query: String,
        offset: Int =  0,
        count: Int = 20,
        groupsType: GroupsCollectionType
    ): Single<GroupMetaModel> {
        // Only the four search types are accepted. The exception is thrown while execute runs,
        // before any Single exists, so callers must catch it rather than expect an error emission.
        if (groupsType != GroupsCollectionType.MY_BASIC_GROUPS_SEARCH &&
            groupsType != GroupsCollectionType.SEARCH &&
            groupsType != GroupsCollectionType.MY_BUSINESS_UNITS_SEARCH &&
            groupsType != GroupsCollectionType.MY_DEPARTMENTS_SEARCH
        )  {
            throw IllegalAccessException("For getting groups use ${GetGroupsUseCaseRx::class.java.canonicalName}")
        }

        // Maps each search type to the structured type used for empty-query listing. Plain SEARCH
        // falls through to NON_ENTERPRISE_GROUPS.
        val type = when (groupsType) {
            GroupsCollectionType.MY_BASIC_GROUPS_SEARCH -> GroupsCollectionType.MY_BASIC_GROUPS_STRUCTURED
            GroupsCollectionType.MY_BUSINESS_UNITS_SEARCH -> GroupsCollectionType.MY_BUSINESS_UNITS_STRUCTURED
            GroupsCollectionType.MY_DEPARTMENTS_SEARCH -> GroupsCollectionType.MY_DEPARTMENTS_STRUCTURED
            else -> GroupsCollectionType.NON_ENTERPRISE_GROUPS
        }

        // An empty query lists the groups of the matching structured type instead of searching
        return (
            if (query.isEmpty()) loadAllGroups(networkEid, offset, count, type)
            else loadSearch(networkEid, query, count, offset, groupsType)
        ).doOnSuccess {
            // Groups are stored under the requested search type, not the mapped structured type.
            // The first page resets the stored list, and later pages extend it.
            if (offset == 0) {
                groupRepository.saveGroups(groupsType,null, it.map { group -> group.toModel() })
            } else {
                groupRepository.addGroups(groupsType,null, it.map { group -> group.toModel() })
            }
        }.map {
            // A page exactly as long as count suggests more may follow. For example, count 20 with
            // 20 groups gives true, and 13 groups gives false.
            GroupMetaModel(it.size == count)
        }.observeOn(scheduler)
    }

    private fun loadSearch(
        networkEid: String,
        query: String,
        count: Int,
        offset: Int,
        groupsType: GroupsCollectionType
    ): Single<List<Group>> {
        return Single.create { emitter ->
            if (groupsType == GroupsCollectionType.SEARCH) {
                // Plain SEARCH sends no type or scope parameters. The other three types add them
                // through getTypeAndScope.
                api.searchGroups(networkEid, query, count, offset).enqueue(getCallback(emitter))
            } else {
                api.searchGroups(networkEid, query, count, offset, getTypeAndScope(groupsType))
                    .enqueue(getCallback(emitter))
            }
        }
    }

    /**
     * Gives the type and scope query values for the three scoped search types. Any other type
     * throws, and inside Single.create that exception reaches subscribers as an error.
     */
    private fun getTypeAndScope(type: GroupsCollectionType): HashMap<String, String> {
        return when (type) {
            GroupsCollectionType.MY_BASIC_GROUPS_SEARCH -> hashMapOf(
                "type" to "basic",
                "scope" to "my_groups"
            )
            GroupsCollectionType.MY_BUSINESS_UNITS_SEARCH -> hashMapOf(
                "type" to "business_unit,local_department",
                "scope" to "my_groups"
            )
            GroupsCollectionType.MY_DEPARTMENTS_SEARCH -> hashMapOf(
                "type" to "department",
                "scope" to "my_groups"
            )
            else -> {
                throw IllegalArgumentException("Wrong group type $type")
            }
        }
    }

    private fun loadAllGroups(
        networkEid: String,
        offset: Int,
        count: Int,
        groupsType: GroupsCollectionType
    ): Single<List<Group>> {
        // Asks the legacy repository for the structured type under the "my_groups" scope. Each
        // listener settles the Single once through its try methods.
        return Single.create<List<Group>> { emitter ->
            legacyRepository.getGroups(
                networkEid,
                groupsType,
                null,
                "my_groups",
                count,
                offset,
                object : GroupRepository.GroupsListener {
                    override fun onSuccess(
                        items: List<Group>,
                        meta: GroupsCollection.Meta?
                    ) {
                        emitter.tryOnSuccess(items)
                    }
                },
                object : GroupRepository.ErrorListener {
                    override fun onError(e: Throwable?) {
                        emitter.tryOnError(e)
                    }
                }
            )
        }.observeOn(scheduler)
    }

    private fun getCallback(emitter: SingleEmitter<List<Group>>) =  object : Callback<GroupsCollection> {

        override fun onFailure(call: Call<GroupsCollection>, t: Throwable) {
            // Transport failures error the Single. tryOnError does nothing if the subscriber has
            // already disposed.
            emitter.tryOnError(t)
        }

        override fun onResponse(call: Call<GroupsCollection>, response: Response<GroupsCollection>) {
            // Retrofit calls onResponse for any HTTP status, so an error status or a missing body
            // or embedded group list all become an empty list. Through execute, that empty list is
            // stored and reports that no more pages follow.
            emitter.tryOnSuccess(response.body()?.embedded?.groups ?: emptyList())
        }
    }

}
