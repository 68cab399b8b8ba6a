/*
 * Restores the all-selected entry from currentStatus through interactor.rollback, and is run by
 * the bulk change's error consumer.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupsCollectionType

internal class GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure4(
    private val interactor: GroupNotificationSettingsInteractor,
    private val currentStatus: AllSelectedResult,
) : (GroupsCollectionType) -> Unit {
    override fun invoke(type: GroupsCollectionType) {
        // Only an existing entry is rolled back; null stays null.
        interactor.groupAllSelectedHolder.changeAllSelected(type) { it?.let { interactor.rollback(currentStatus, it) } }
    }
}
