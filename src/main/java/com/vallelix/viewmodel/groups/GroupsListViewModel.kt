/*
 * Turns screen requests for group lists into actions posted to RxViewModel and folds each returned
 * result into an immutable GroupsListState through stateReducer. The base class receives the
 * interactor, the UI scheduler and a separate reduce scheduler. Loaded domain groups are converted
 * to row models by the top-level toUiModel. A group whose eid is in the in-flight set is flagged
 * as busy. Snackbar and error events are carried as OneShot values so that each event is delivered
 * once.
 */
package com.vallelix.viewmodel.groups

import com.vallelix.dagger.SingleThreadScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.GroupType
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.ui.models.GroupItemUiModel
import com.vallelix.ui.models.MembershipType
import com.vallelix.util.GroupUtil
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class GroupsListViewModel(
    interactor: GroupsListInteractor,
    @UiScheduler uischeduler: Scheduler,
    @SingleThreadScheduler reduceScheduler: Scheduler
) : RxViewModel<GroupsListAction, GroupsListResult, GroupsListState>(interactor, uischeduler, reduceScheduler) {

    /**
     * Set after the first initGroups call, so later calls load nothing, even if their arguments
     * differ.
     */
    private var isInited = false

    /**
     * Starts with no items, both flags false and no pending snackbar or error event.
     */
    override fun getDefaultState() = GroupsListState(emptyList(), false, false, OneShot.empty(), OneShot.empty())

    /**
     * Each result returns a copy of the previous state in which only the named fields change.
     * Error also clears isLoading so that a spinner is not left showing. HasMoreChanged is
     * inverted, so hasMore true gives isLastPage false.
     */
    override fun stateReducer(): (GroupsListState, GroupsListResult) -> GroupsListState =
        fun(prevState: GroupsListState, result: GroupsListResult): GroupsListState =
            when (result) {
                is GroupsListResult.JoinedGroup ->
                    prevState.copy(showSnackbar = OneShot(GroupsListState.SnackbarType.JOINED))
                is GroupsListResult.LeftGroup ->
                    prevState.copy(showSnackbar = OneShot(GroupsListState.SnackbarType.LEFT))
                is GroupsListResult.RequestedMembershipGroup ->
                    prevState.copy(showSnackbar = OneShot(GroupsListState.SnackbarType.REQUEST_SENT))
                // The loading results are singletons, so they are matched by equality rather than
                // by type.
                GroupsListResult.LoadingStarted ->
                    prevState.copy(isLoading = true)
                GroupsListResult.LoadingFinished ->
                    prevState.copy(isLoading = false)
                is GroupsListResult.Error ->
                    prevState.copy(isLoading = false, error = OneShot(result.error))
                is GroupsListResult.HasMoreChanged ->
                    prevState.copy(isLastPage = !result.hasMore)
                is GroupsListResult.ItemsLoaded ->
                    prevState.copy(items = result.items.map { (group, collectionType) ->
                        group.toUiModel(
                            result.loadingInProgress.contains(group.eid),
                            collectionType
                        )
                    })
            }

    fun initGroups(networkEid: String, eid: String?, groupsType: GroupsCollectionType, refresh: Boolean) {
        // The flag is set whether or not this branch ran.
        if (!isInited) loadGroups(networkEid, eid, groupsType, refresh)
        isInited = true
    }

    /**
     * Posts the data request first, then the first page at offset 0. The search text defaults to
     * empty.
     */
    fun loadGroups(networkEid: String, eid: String?, groupsType: GroupsCollectionType, refresh: Boolean, search: String = "") {
        postAction(GroupsListAction.LoadData(networkEid, eid, groupsType))
        postAction(GroupsListAction.LoadMore(networkEid, eid, groupsType, 0, refresh, search))
    }

    /**
     * The caller supplies the offset of the next page, for example the number of rows already
     * shown.
     */
    fun loadMore(networkEid: String, eid: String?, groupsType: GroupsCollectionType, offset: Int, refresh: Boolean, search: String = "") {
        postAction(GroupsListAction.LoadMore(networkEid, eid, groupsType, offset, refresh, search))
    }

    /**
     * Only the group's eid and type are forwarded.
     */
    fun leaveGroup(networkEid: String, group: GroupItemUiModel) =
        postAction(GroupsListAction.LeaveGroup(networkEid, group.eid, group.groupType))

    fun joinGroup(networkEid: String, group: GroupItemUiModel) =
        postAction(GroupsListAction.JoinGroup(networkEid, group.eid, group.groupType))
}

/**
 * The roles "member" and "admin" both show as MEMBER. A missing or unknown role falls back on the
 * group type. For example, a non-public group with null metadata gets REQUEST_MEMBERSHIP, with
 * canLeave false and role null.
 */
fun GroupModel.toUiModel(isLoading: Boolean, groupsType: GroupsCollectionType): GroupItemUiModel =
    GroupItemUiModel(
        eid = eid,
        avatar = GroupUtil.getEmblemUrlByGroupType(this),
        groupType = groupType,
        membershipType =
        when (endUserMetadata?.role) {
            "member" -> MembershipType.MEMBER
            "admin" -> MembershipType.MEMBER
            "wannabee" -> MembershipType.PENDING_MEMBERSHIP
            "invitee" -> MembershipType.JOIN_GROUP
            else -> if (groupType == GroupType.PUBLIC) MembershipType.JOIN_GROUP else MembershipType.REQUEST_MEMBERSHIP
        },
        membersCount = numMembers,
        name = name,
        canLeave = endUserMetadata?.permissions?.contains("leave_group") ?: false,
        role = endUserMetadata?.role,
        isRequestInProgress = isLoading,
        action = when (groupsType) {
            // Department collections get no row action, business units get NEXT, and all other
            // collections get the membership action.
            GroupsCollectionType.MY_LOCAL_DEPARTMENTS,
            GroupsCollectionType.MY_DEPARTMENTS -> GroupItemUiModel.Action.NONE
            GroupsCollectionType.MY_BUSINESS_UNITS -> GroupItemUiModel.Action.NEXT
            else -> GroupItemUiModel.Action.MEMBERSHIP
        },
        collectionType = groupsType
    )
