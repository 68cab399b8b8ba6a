/*
 * Turns a stream of EnableNotification actions into settings results for the interactor, handing
 * each action to a function built with a reference to this transformer.
 */
package com.vallelix.ui.fragments.settings.notification.group

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class GroupNotificationSettingsInteractorEnableNotificationProcessorClosure(
    val interactor: GroupNotificationSettingsInteractor,
) : ObservableTransformer<GroupNotificationSettingsAction.EnableNotification, GroupNotificationSettingsResult> {
    override fun apply(
        upstream: Observable<GroupNotificationSettingsAction.EnableNotification>,
    ): Observable<GroupNotificationSettingsResult> =
        upstream.flatMap(GroupNotificationSettingsInteractorEnableNotificationProcessorClosure1x1(this))
}
