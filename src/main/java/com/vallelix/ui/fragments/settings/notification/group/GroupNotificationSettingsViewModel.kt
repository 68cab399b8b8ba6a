/*
 * Turns screen requests into actions for the RxViewModel base and folds the results that come back
 * into a GroupNotificationSettingsState listing groups and their notification status. Public
 * methods only post actions. Each result then passes through stateReducer, which builds item rows
 * and an optional "all groups" header row. The isInited flag is the only mutable field, and it
 * keeps the first load from running twice.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.model.domain.LocalizedGroupType
import com.vallelix.ui.activities.settings.notification.NotificationSettingMapper
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationUiModel.NotificationStatus
import com.vallelix.util.GroupUtil
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel

import io.reactivex.rxjava3.core.Scheduler

import okhttp3.internal.toImmutableList

class GroupNotificationSettingsViewModel(
    interactor: GroupNotificationSettingsInteractor,
    private val notificationSettingMapper: NotificationSettingMapper,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler
) : RxViewModel<GroupNotificationSettingsAction, GroupNotificationSettingsResult, GroupNotificationSettingsState>(
    interactor, uiScheduler, computationScheduler
) {

    /**
     * Set by initGroups after its first call, so the initial load runs at most once per ViewModel
     * instance.
     */
    private var isInited: Boolean = false

    /**
     * The screen starts in a loading state with no items, an empty title and isLastPage false,
     * until results arrive.
     */
    override fun getDefaultState() = GroupNotificationSettingsState(
        emptyList(),
        isLoading = true,
        isLastPage = false,
        error = OneShot.Companion.empty(),
        title = ""
    )

    /**
     * Each result yields a copy of the state with one field changed; HasMoreChanged stores the
     * inverse, so hasMore = true gives isLastPage = false.
     */
    override fun stateReducer() = { state: GroupNotificationSettingsState, result: GroupNotificationSettingsResult ->
        when (result) {
            is GroupNotificationSettingsResult.LoadingStarted -> state.copy(isLoading = true)
            is GroupNotificationSettingsResult.LoadingFinished -> state.copy(isLoading = false)
            is GroupNotificationSettingsResult.HasMoreChanged -> state.copy(isLastPage = !result.hasMore)
            is GroupNotificationSettingsResult.ItemsLoaded -> {
                // Each item is paired with its collection type, and a row shows IN_PROGRESS while
                // its eid is in loadingInProgress.
                var disableItems: List<GroupNotificationUiModel> =
                    result.items.map { (item, type) ->
                        toNotificationUiModel(item, result.loadingInProgress.contains(item.eid), type)
                    }

                // the "all groups" header goes first when a collection-wide status is known
                disableItems = if (result.groupsAllSelected.second != null && result.items.isNotEmpty()) {
                    // An empty item list gets no header, even when the collection status is known;
                    // with 3 items and a non-null status the list becomes 4 rows, header at index
                    // 0.
                    disableItems.toMutableList().apply {
                        add(0, toNotificationHeaderUiModel(result.groupsAllSelected, result.localizedGroupType))
                    }.toImmutableList()
                } else disableItems

                // The whole list is replaced with the rows built from this result, not appended to
                // the current items.
                state.copy(
                    items = disableItems
                )
            }
            is GroupNotificationSettingsResult.Error -> state.copy(
                error = OneShot(
                    result.error
                )
            )
            is GroupNotificationSettingsResult.TitleLoaded -> state.copy(title = notificationSettingMapper.mapPageTitle(result.localizedGroupType))
            is GroupNotificationSettingsResult.NotificationEnabled,
            is GroupNotificationSettingsResult.NotificationDisabled -> {
                // These results leave the state unchanged; rows change only through a later
                // ItemsLoaded.
                state
            }
        }
    }

    /**
     * Later calls are no-ops, whatever arguments they pass, because the flag is set after the
     * first call.
     */
    fun initGroups(networkEid: String, groupsType: GroupsCollectionType) {
        if (!isInited) {
            loadGroups(networkEid, groupsType)
        }
        isInited = true
    }

    /**
     * Posts three actions in order: the title, the subscription, and page 0 with the search query,
     * which defaults to no filter.
     */
    fun loadGroups(networkEid: String, groupsType: GroupsCollectionType, searchQuery: String = "") {
        postAction(GroupNotificationSettingsAction.LoadTitle(networkEid, groupsType))
        postAction(GroupNotificationSettingsAction.Subscribe(networkEid, groupsType))
        postAction(GroupNotificationSettingsAction.LoadMore(networkEid, groupsType, 0, searchQuery))
    }

    /**
     * The page number goes to the action unchanged; callers track which page comes next.
     */
    fun loadMore(networkEid: String, groupsCollectionType: GroupsCollectionType, page: Int, searchQuery: String = "") {
        postAction(
            GroupNotificationSettingsAction.LoadMore(
                networkEid,
                groupsCollectionType,
                page,
                searchQuery
            )
        )
    }

    /**
     * Posts the opposite of the current status: ENABLED posts a disable and DISABLED posts an
     * enable, while IN_PROGRESS and NEUTRAL post nothing.
     */
    fun configureNotification(networkEid: String, groupEid: String, currentStatus: GroupNotificationUiModel.NotificationStatus, type: GroupsCollectionType) {
        when (currentStatus) {
            GroupNotificationUiModel.NotificationStatus.ENABLED -> postAction(
                GroupNotificationSettingsAction.DisableNotification(
                    networkEid,
                    groupEid,
                    type
                )
            )
            GroupNotificationUiModel.NotificationStatus.DISABLED -> postAction(
                GroupNotificationSettingsAction.EnableNotification(
                    networkEid,
                    groupEid,
                    type
                )
            )
            else -> {
                // no-op
            }
        }
    }

    /**
     * The collection-wide overload sends the current status, converted, rather than a target
     * status, and NEUTRAL still posts an action.
     */
    fun configureNotification(
        networkEid: String,
        type: GroupsCollectionType,
        currentStatus: GroupNotificationUiModel.NotificationStatus
    ) {
        // no action if the all is already in progress
        if (currentStatus != GroupNotificationUiModel.NotificationStatus.IN_PROGRESS) {
            postAction(
                GroupNotificationSettingsAction.ConfigureAllNotifications(
                    networkEid,
                    type,
                    toModel(currentStatus)
                )
            )
        }
    }

    /**
     * Maps one-to-one onto AllSelectedResult, and the exhaustive when covers every status.
     */
    private fun toModel(currentStatus: GroupNotificationUiModel.NotificationStatus): AllSelectedResult {
        return when (currentStatus) {
            NotificationStatus.ENABLED -> AllSelectedResult.ENABLED
            NotificationStatus.DISABLED -> AllSelectedResult.DISABLED
            NotificationStatus.IN_PROGRESS -> AllSelectedResult.IN_PROGRESS
            NotificationStatus.NEUTRAL -> AllSelectedResult.NEUTRAL
        }
    }

    /**
     * The inverse of toModel, for the header row's status.
     */
    private fun toUiModel(currentStatus: AllSelectedResult): GroupNotificationUiModel.NotificationStatus {
        return when (currentStatus) {
            AllSelectedResult.IN_PROGRESS -> NotificationStatus.IN_PROGRESS
            AllSelectedResult.ENABLED -> NotificationStatus.ENABLED
            AllSelectedResult.DISABLED -> NotificationStatus.DISABLED
            AllSelectedResult.NEUTRAL -> NotificationStatus.NEUTRAL
        }
    }

    /**
     * pair.second!! relies on the reducer calling this only after checking that the status is
     * non-null.
     */
    private fun toNotificationHeaderUiModel(
        pair: Pair<GroupsCollectionType, AllSelectedResult?>,
        localizedGroupType: LocalizedGroupType?
    ) =
        GroupNotificationUiModel.GroupNotificationHeaderUiModel(
            text = notificationSettingMapper.mapCollectionTypeToHeader(
                pair.first,
                localizedGroupType
            ),
            notificationStatus = toUiModel(pair.second!!),
            groupCollectionType = pair.first
        )

    /**
     * For MY_BUSINESS_UNITS_SEARCH, the name gets the parent's name as a prefix, so parent "Sales"
     * and group "East" give "Sales - East"; with no parent it is just "East".
     */
    private fun toNotificationUiModel(
        model: GroupModel,
        isLoading: Boolean,
        type: GroupsCollectionType
    ) =
        GroupNotificationUiModel.GroupNotificationItemUiModel(
            name = if (type == GroupsCollectionType.MY_BUSINESS_UNITS_SEARCH) "${model.parent?.let { "${it.name} - " } ?: ""}${model.name}" else model.name,
            groupEid = model.eid,
            groupType = model.groupType,
            avatar = GroupUtil.getEmblemUrlByGroupType(model),
            notificationStatus = when {
                // A pending request overrides the stored flag, and missing metadata or a null flag
                // counts as DISABLED.
                isLoading -> NotificationStatus.IN_PROGRESS
                model.endUserMetadata?.notificationsEnabled == true -> NotificationStatus.ENABLED
                else -> NotificationStatus.DISABLED
            },
            groupCollectionType = type
        )

}
