/*
 * Lists the four states the holder reports for each group collection type.
 */
package com.vallelix.ui.fragments.settings.notification.group

enum class AllSelectedResult {
    NEUTRAL, ENABLED, DISABLED, IN_PROGRESS
}
