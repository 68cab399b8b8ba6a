/*
 * Completion action of the bulk change: it first rebuilds the all-selected entry from the saved
 * status, then rewrites every group's notification flag in the repository.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupsCollectionType

import io.reactivex.rxjava3.functions.Action

internal class GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure6(
    private val updateAllSelected: GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure2,
    private val type: GroupsCollectionType,
    private val selectAllIndividuals: GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure,
) : Action {
    override fun run() {
        updateAllSelected(type)
        // This step holds the thread until the group list is read, because the closure it calls
        // uses blockingFirst.
        selectAllIndividuals(type)
    }
}
