/*
 * Callback that passes a new screen title to whatever displays it.
 */
package com.vallelix.ui.activities.settings.notification

interface TitleListener {
    fun updateTitle(newTitle: String)
}
