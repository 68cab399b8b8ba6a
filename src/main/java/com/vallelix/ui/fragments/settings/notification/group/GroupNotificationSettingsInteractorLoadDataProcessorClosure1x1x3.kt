/*
 * Turns any throwable into an Error result that wraps it, in the same way as the toggle path's
 * mapper.
 */
package com.vallelix.ui.fragments.settings.notification.group

import io.reactivex.rxjava3.functions.Function

internal object GroupNotificationSettingsInteractorLoadDataProcessorClosure1x1x3 :
    Function<Throwable, GroupNotificationSettingsResult> {
    override fun apply(it: Throwable): GroupNotificationSettingsResult.Error =
        GroupNotificationSettingsResult.Error(it)
}
