/*
 * Groups a push state with two flags, statement acceptance and daily usage being over, into one
 * value.
 */
package com.vallelix.ui.activities.activitycontrol

data class LockoutState(
    val pushState: PushState,
    val isStatementAccepted: Boolean,
    val dailyUsageOver: Boolean
) {
    enum class PushState {
        UNKNOWN,
        ACTIVE,
        INACTIVE,
        REDIRECT
    }
}
