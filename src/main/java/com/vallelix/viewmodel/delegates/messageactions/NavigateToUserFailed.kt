/*
 * Reports, as a NavigateTo value, that navigating to a user failed, and why.
 */
package com.vallelix.viewmodel.delegates.messageactions

data class NavigateToUserFailed(val reasonNavigateFailed: ReasonNavigateFailed) : NavigateTo
