/*
 * Pairs a group's notification counts with a pending flag and reduces them to one all-selected
 * state.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.usecase.GroupMetaModel

data class MetaWrapper(val meta: GroupMetaModel.Meta, val inProgress: Boolean) {

    fun toResult(): AllSelectedResult {
        // Order matters: a pending change wins first; 0 of 0 disabled gives DISABLED, 2 of 5 gives
        // NEUTRAL, 0 of 5 gives ENABLED.
        return when {
            inProgress -> {
                AllSelectedResult.IN_PROGRESS
            }
            meta.disabledNotifications >= meta.totalMemberships -> {
                AllSelectedResult.DISABLED
            }
            meta.disabledNotifications <= 0 -> {
                AllSelectedResult.ENABLED
            }
            else -> {
                AllSelectedResult.NEUTRAL
            }
        }
    }
}
