/*
 * Sealed set of actions for loading a network's statement, accepting it for a user, and marking it
 * read.
 */
package com.vallelix.ui.activities.activitycontrol

sealed class LockoutAction {

    data class LoadStatement(val networkEid: String) : LockoutAction()

    data class AcceptStatement(
        val networkEid: String,
        val userEid: String
    ) : LockoutAction()

    data class ReadStatement(val isRead: Boolean) : LockoutAction()
}
