/*
 * Activity helpers: snackbars anchored to the activity's content view, in string-resource, text
 * and static forms, and a window setup that draws content under a transparent status bar.
 */
package com.vallelix.extensions

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar

/** A snackbar on the content view of the activity. */
fun Activity.makeSnackbar(@StringRes messageResId: Int, length: Int = Snackbar.LENGTH_LONG): Snackbar =
    makeSnackbar(getString(messageResId), length)

fun Activity.makeSnackbar(message: CharSequence, length: Int = Snackbar.LENGTH_LONG): Snackbar =
    Snackbar.make(findViewById<View>(android.R.id.content), message, length)

@JvmName("makeSnackbarFor")
fun makeSnackbar(activity: Activity, message: CharSequence, length: Int): Snackbar = activity.makeSnackbar(message, length)

/** Lets the activity draw behind a transparent status bar. */
fun Activity.makeStatusBarTransparent() {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // These flags lay the content out full-screen beneath the status bar, whose colour the
        // next line clears.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}
