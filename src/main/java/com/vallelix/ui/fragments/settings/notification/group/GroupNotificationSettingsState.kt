package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

/**
 * Represents the [GroupNotificationSettingsState] of the GroupNotificationSettings screen.
 */
data class GroupNotificationSettingsState(
  val items: List<GroupNotificationUiModel>,
  val isLoading: Boolean,
  val isLastPage: Boolean,
  val error: OneShot<Throwable?>,
  val title: String
) : UiStateWithId by UiStateWithIdDelegate()
