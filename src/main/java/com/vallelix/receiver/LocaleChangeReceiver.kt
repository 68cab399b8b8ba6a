/*
 * Handles a broadcast: when the time zone changes, it injects its dependencies, reads the stored
 * networkEid and passes it to setTimeZone.
 */
package com.vallelix.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.vallelix.usecase.TimezoneUseCase
import com.vallelix.util.SharedStorageUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

class LocaleChangeReceiver : BroadcastReceiver() {

    @Inject
    lateinit var sharedStorageUtils: SharedStorageUtils

    @Inject
    lateinit var timezoneUseCase: TimezoneUseCase

    override fun onReceive(context: Context?, intent: Intent?) {
        // Must run before either lateinit field is read, or accessing them throws.
        AndroidInjection.inject(this, context)
        if (intent?.action == Intent.ACTION_TIMEZONE_CHANGED) {
            // A null or blank networkEid skips the call entirely.
            sharedStorageUtils.networkEid?.takeIf { it.isNotBlank() }?.let { networkEid ->
                timezoneUseCase.setTimeZone(networkEid)
            }
        }
    }
}
