/*
 * Actions the more-menu interactor accepts from the screen.
 */
package com.vallelix.ui.activities.more

sealed class MoreMenuAction {
    data class Subscribe(val networkEid: String) : MoreMenuAction()
    object OpenProfileScreen : MoreMenuAction()
}
