/*
 * Declares one callback with no arguments and no return value.
 */
package com.vallelix.ui.fragments.settings.notification

interface DataLoadingListener {
    fun onDataLoaded()
}
