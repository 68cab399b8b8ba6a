/*
 * Sealed, data-free actions, so code can match them exhaustively with when.
 */
package com.vallelix.viewmodel.platformannouncement

sealed class PlatformAnnouncementsAction {
    object Subscribe : PlatformAnnouncementsAction()
    object DismissAnnouncement : PlatformAnnouncementsAction()
}
