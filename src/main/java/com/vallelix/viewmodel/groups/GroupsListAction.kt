/*
 * Defines the closed set of actions a groups list handles: joining or leaving one group, loading
 * data, and loading more from an offset; being sealed, a when over them can be exhaustive.
 */
package com.vallelix.viewmodel.groups

import com.vallelix.model.domain.GroupType
import com.vallelix.model.domain.GroupsCollectionType

sealed class GroupsListAction {
    data class JoinGroup(
        val networkEid: String,
        val groupEid: String,
        val groupType: GroupType
    ) : GroupsListAction()

    data class LeaveGroup(
        val networkEid: String,
        val groupEid: String,
        val groupType: GroupType
    ) : GroupsListAction()

    /**
     * The search argument defaults to an empty string, so callers may leave it out.
     */
    data class LoadMore(
        val networkEid: String,
        val parentEid: String?,
        val groupsType: GroupsCollectionType,
        val offset: Int,
        val isAdmin: Boolean,
        val search: String = ""
    ) : GroupsListAction()
    data class LoadData(
        val networkEid: String,
        val parentEid: String?,
        val groupsType: GroupsCollectionType
    ) : GroupsListAction()
}
