/*
 * Pairs an AppEntry with a name, an optional icon string and a uiId.
 */
package com.vallelix.model

data class MainMenuAppEntry(val name: String, val icon: String? = null, val uiId: Int, val appEntry: AppEntry)
