/*
 * Callbacks to open a settings screen with an optional SettingsType, or Dnd.
 */
package com.vallelix.ui.activities.settings.notification

interface OpenFragmentListener {
    fun openFragment(screen: SettingsScreen, type: SettingsType?)

    fun openDnd()
}
