/*
 * Wraps any throwable as a GroupNotificationSettingsResult.Error value that carries the original
 * cause.
 */
package com.vallelix.ui.fragments.settings.notification.group

import io.reactivex.rxjava3.functions.Function

internal object GroupNotificationSettingsInteractorHandleConfiguringNotificationClosure5 :
    Function<Throwable, GroupNotificationSettingsResult> {
    override fun apply(it: Throwable): GroupNotificationSettingsResult.Error =
        GroupNotificationSettingsResult.Error(it)
}
