/*
 * Marks the collection's all-selected entry as in progress so the bulk change shows as pending.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupsCollectionType

internal class GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure3(
    private val interactor: GroupNotificationSettingsInteractor,
) : (GroupsCollectionType) -> Unit {
    override fun invoke(type: GroupsCollectionType) {
        // A missing entry stays null rather than being created.
        interactor.groupAllSelectedHolder.changeAllSelected(type) { it?.copy(inProgress = true) }
    }
}
