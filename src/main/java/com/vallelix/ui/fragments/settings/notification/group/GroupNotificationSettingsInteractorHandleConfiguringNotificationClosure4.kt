/*
 * Error consumer for one group's toggle that only clears that group's in-progress mark and, unlike
 * completion, leaves the collection entry untouched.
 */
package com.vallelix.ui.fragments.settings.notification.group

import io.reactivex.rxjava3.functions.Consumer

internal class GroupNotificationSettingsInteractorHandleConfiguringNotificationClosure4(
    private val updateNotificationRequestsInProgress: GroupNotificationSettingsInteractorHandleConfiguringNotificationClosure,
    private val groupEid: String,
) : Consumer<Throwable> {
    override fun accept(it: Throwable) =
        updateNotificationRequestsInProgress(groupEid, false)
}
