/*
 * Converts loaded group metadata into a HasMoreChanged result that carries only its hasMore flag
 * and drops every other field.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.usecase.GroupMetaModel

import io.reactivex.rxjava3.functions.Function

internal object GroupNotificationSettingsInteractorLoadDataProcessorClosure1x1x2 :
    Function<GroupMetaModel, GroupNotificationSettingsResult> {
    override fun apply(it: GroupMetaModel): GroupNotificationSettingsResult =
        GroupNotificationSettingsResult.HasMoreChanged(it.hasMore)
}
