/*
 * Completion action for one group's toggle: it clears that group's in-progress mark, then moves
 * the collection entry's meta one step through its own operators.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupsCollectionType

import io.reactivex.rxjava3.functions.Action

internal class GroupNotificationSettingsInteractorHandleConfiguringNotificationClosure3(
    private val interactor: GroupNotificationSettingsInteractor,
    private val updateNotificationRequestsInProgress: GroupNotificationSettingsInteractorHandleConfiguringNotificationClosure,
    private val groupEid: String,
    private val type: GroupsCollectionType,
    private val isEnable: Boolean,
) : Action {
    override fun run() {
        updateNotificationRequestsInProgress(groupEid, false)
        // Change collection selected status according to group selected status.
        interactor.groupAllSelectedHolder.changeAllSelected(type) {
            // Enabling calls meta's dec operator and disabling calls inc; a null entry stays null.
            if (isEnable) it?.copy(meta = it.meta.dec()) else it?.copy(meta = it.meta.inc())
        }
    }
}
