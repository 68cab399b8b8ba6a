/*
 * Error consumer for the bulk change; it restores the all-selected entry for the type.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupsCollectionType

import io.reactivex.rxjava3.functions.Consumer

internal class GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure7(
    private val rollback: GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure4,
    private val type: GroupsCollectionType,
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // The throwable is never inspected, so every failure triggers the same rollback.
        rollback(type)
    }
}
