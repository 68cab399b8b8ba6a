/*
 * Rebuilds the collection's all-selected entry from currentStatus through toMetaWrapper, and is
 * run as part of the bulk change's completion action.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupsCollectionType

internal class GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure2(
    private val interactor: GroupNotificationSettingsInteractor,
    private val currentStatus: AllSelectedResult,
) : (GroupsCollectionType) -> Unit {
    override fun invoke(type: GroupsCollectionType) {
        // A null entry stays null; only an existing entry is replaced.
        interactor.groupAllSelectedHolder.changeAllSelected(type) { it?.let { interactor.toMetaWrapper(currentStatus, it) } }
    }
}
