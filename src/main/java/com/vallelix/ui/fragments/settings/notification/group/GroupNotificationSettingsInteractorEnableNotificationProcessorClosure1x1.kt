/*
 * Turns an EnableNotification action into a result stream by running the configure use case with
 * the flag true, then handing its output, the group id and the groups type to the interactor's
 * handler.
 */
package com.vallelix.ui.fragments.settings.notification.group

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class GroupNotificationSettingsInteractorEnableNotificationProcessorClosure1x1(
    private val processor: GroupNotificationSettingsInteractorEnableNotificationProcessorClosure
) : Function<GroupNotificationSettingsAction.EnableNotification, Observable<GroupNotificationSettingsResult>> {

    override fun apply(notification: GroupNotificationSettingsAction.EnableNotification): Observable<GroupNotificationSettingsResult> {
        val interactor = processor.interactor
        // The same true flag goes to the use case and to the handler, so both treat this as
        // enabling.
        return interactor.handleConfiguringNotification(
            interactor.configureGroupNotificationsUseCase.execute(
                notification.networkEid,
                notification.groupEid,
                true
            ),
            notification.groupEid,
            true,
            notification.groupsType
        )
    }
}
