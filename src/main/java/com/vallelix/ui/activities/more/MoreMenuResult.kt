/*
 * Results the more-menu interactor emits for the screen to render or act on.
 */
package com.vallelix.ui.activities.more

import com.vallelix.model.MainMenuAppEntry
import com.vallelix.model.Network
import com.vallelix.model.domain.UserModel
import com.vallelix.viewmodel.delegates.messageactions.NavigateTo

sealed class MoreMenuResult {
    /**
     * This is re-emitted whenever the active user or network changes, and its three flags are
     * derived from that network.
     */
    data class UserProfileLoaded(
        val userModel: UserModel,
        val network: Network,
        val canSeeOrganization: Boolean,
        val canSeeFiles: Boolean,
        val canSeeEvents: Boolean
    ) : MoreMenuResult()

    /**
     * The map of entries comes from the database apps of the subscribed networkEid.
     */
    data class ApplicationsLoaded(val mainMenuAppEntries: Map<Int, MainMenuAppEntry>) : MoreMenuResult()
    data class Navigation(val navigateTo: NavigateTo) : MoreMenuResult()
}
