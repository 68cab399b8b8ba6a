package com.vallelix.ui.activities.activitycontrol

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Lets the lockout check run again each time the app comes to the foreground: when the first activity starts,
 * the push state becomes INACTIVE (the app was opened normally; a push that opens a conversation sets ACTIVE
 * itself), and when the last activity stops it goes back to UNKNOWN.
 * The LockoutActivity itself doesn't count, so showing it doesn't start another check.
 */
class LockoutLifecycleCallbacks(
    private val lockoutRepository: LockoutRepository
) : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        if (activity is LockoutActivity) return
        if (startedActivities++ == 0) {
            lockoutRepository.setPushState(LockoutState.PushState.INACTIVE)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is LockoutActivity || startedActivities == 0) return
        if (--startedActivities == 0) {
            lockoutRepository.setPushState(LockoutState.PushState.UNKNOWN)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
