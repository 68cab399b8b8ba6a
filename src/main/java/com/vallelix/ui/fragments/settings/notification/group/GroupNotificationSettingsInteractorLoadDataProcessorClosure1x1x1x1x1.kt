/*
 * Ignores the previous wrapper, even when null, and returns a fresh MetaWrapper holding meta and
 * false.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.usecase.GroupMetaModel

internal class GroupNotificationSettingsInteractorLoadDataProcessorClosure1x1x1x1x1(
    private val meta: GroupMetaModel.Meta,
) : (MetaWrapper?) -> MetaWrapper {
    override fun invoke(it: MetaWrapper?) =
        MetaWrapper(meta, false)
}
