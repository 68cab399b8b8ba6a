/*
 * Copy-based helpers that change only a Meta's disabled-notification count and leave
 * totalMemberships as it was.
 */
@file:JvmName("MetaWrapperKt")

package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.usecase.GroupMetaModel

/**
 * inc and dec are unclamped, so 3 of 3 incremented gives 4, which toResult still reads as
 * DISABLED.
 */
internal operator fun GroupMetaModel.Meta.inc(): GroupMetaModel.Meta = copy(
    disabledNotifications = disabledNotifications + 1
)

internal operator fun GroupMetaModel.Meta.dec(): GroupMetaModel.Meta = copy(
    disabledNotifications = disabledNotifications - 1
)

/**
 * max and min mark every membership, or none, as disabled.
 */
internal fun GroupMetaModel.Meta.max(): GroupMetaModel.Meta = copy(
    disabledNotifications = totalMemberships
)

internal fun GroupMetaModel.Meta.min(): GroupMetaModel.Meta = copy(
    disabledNotifications = 0
)
