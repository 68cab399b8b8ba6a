/*
 * Sealed set of outcomes the groups list reports: plain signals as objects, and data-carrying
 * results for errors, paging and loaded items.
 */
package com.vallelix.viewmodel.groups

import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.GroupsCollectionType

sealed class GroupsListResult {
    object JoinedGroup : GroupsListResult()
    object LeftGroup : GroupsListResult()
    object RequestedMembershipGroup : GroupsListResult()
    object LoadingStarted : GroupsListResult()
    object LoadingFinished : GroupsListResult()
    data class Error(val error: Throwable) : GroupsListResult()
    data class HasMoreChanged(val hasMore: Boolean) : GroupsListResult()
    /**
     * loadingInProgress is filled from the join-requests-in-progress stream and paired with each
     * emitted item list.
     */
    data class ItemsLoaded(
        val items: List<Pair<GroupModel, GroupsCollectionType>>,
        val loadingInProgress: Set<String>
    ) : GroupsListResult()
}
