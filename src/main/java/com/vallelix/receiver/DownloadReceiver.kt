/*
 * When a download notification is tapped, opens the system's list of downloads; any other
 * broadcast, or a null intent, is ignored.
 */
package com.vallelix.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action.equals(DownloadManager.ACTION_NOTIFICATION_CLICKED, ignoreCase = false)) {
            val viewIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
            // A receiver's context is not an activity, so starting an activity from it needs a new
            // task.
            viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            context?.startActivity(viewIntent)
        }
    }
}
