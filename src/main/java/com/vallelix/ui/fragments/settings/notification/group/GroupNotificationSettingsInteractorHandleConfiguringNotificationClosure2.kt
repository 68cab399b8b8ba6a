/*
 * Subscribe hook that marks the single group identified by groupEid as having a notification
 * request in progress when a Disposable arrives.
 */
package com.vallelix.ui.fragments.settings.notification.group

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class GroupNotificationSettingsInteractorHandleConfiguringNotificationClosure2(
    private val updateNotificationRequestsInProgress: GroupNotificationSettingsInteractorHandleConfiguringNotificationClosure,
    private val groupEid: String,
) : Consumer<Disposable> {
    override fun accept(it: Disposable) =
        updateNotificationRequestsInProgress(groupEid, true)
}
