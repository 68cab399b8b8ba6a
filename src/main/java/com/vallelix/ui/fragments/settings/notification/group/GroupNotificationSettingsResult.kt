package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.model.domain.LocalizedGroupType

/**
 * Defines the modifications of the GroupNotificationSettings state that happen during reduce functions.
 */
sealed class GroupNotificationSettingsResult {

  /**
   * The loading of the groups starts.
   */
  object LoadingStarted : GroupNotificationSettingsResult()

  /**
   * The loading of the groups ends.
   */
  object LoadingFinished : GroupNotificationSettingsResult()

  /**
   * The pagination state has changed for the incoming page.
   */
  data class HasMoreChanged(val hasMore: Boolean) : GroupNotificationSettingsResult()

  /**
   * The items are added to the list.
   */
  data class ItemsLoaded(
    val items: List<Pair<GroupModel, GroupsCollectionType>>,
    val loadingInProgress: Set<String>,
    val groupsAllSelected: Pair<GroupsCollectionType, AllSelectedResult?>,
    val localizedGroupType: LocalizedGroupType?
  ) : GroupNotificationSettingsResult()


  /**
   * An error occurs during the loading of the groups task.
   */
  data class Error(val error: Throwable) : GroupNotificationSettingsResult()

  /**
   * A notification for a group is enabled.
   */
  object NotificationEnabled : GroupNotificationSettingsResult()

  /**
   * A notification for a group is disabled.
   */
  object NotificationDisabled : GroupNotificationSettingsResult()

  /**
   * Group notification settings header title is loaded.
   */
  data class TitleLoaded(val localizedGroupType: LocalizedGroupType?) : GroupNotificationSettingsResult()
}
