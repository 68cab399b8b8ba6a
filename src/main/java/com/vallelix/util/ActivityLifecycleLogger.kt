/*
 * Once registered as an application's activity lifecycle callbacks, writes one debug line per
 * lifecycle event under the ActivityLifecycle tag. Each line is the activity's simple class name
 * followed by the event, such as "MainActivity resumed".
 */
package com.vallelix.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Logs the lifecycle of every activity. */
class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {

    /**
     * Uses the simple name, so activities that share a name in different packages log the same
     * text.
     */
    private fun log(activity: Activity, event: String) = Logger.debug(TAG, "${activity.javaClass.simpleName} $event")

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")

    override fun onActivityStarted(activity: Activity) = log(activity, "started")

    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")

    override fun onActivityPaused(activity: Activity) = log(activity, "paused")

    override fun onActivityStopped(activity: Activity) = log(activity, "stopped")

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = log(activity, "saving state")

    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")

    companion object {
        private const val TAG = "ActivityLifecycle"
    }
}
