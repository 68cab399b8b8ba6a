/*
 * Wraps the in-progress marker as a Callable, so the entry is marked only when call() runs and
 * Unit is returned.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupsCollectionType

import java.util.concurrent.Callable

internal class GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure5(
    private val makeInProgress: GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure3,
    private val type: GroupsCollectionType,
) : Callable<Unit> {
    override fun call() = makeInProgress(type)
}
