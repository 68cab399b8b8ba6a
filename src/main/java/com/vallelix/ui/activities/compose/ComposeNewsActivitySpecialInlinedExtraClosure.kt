package com.vallelix.ui.activities.compose

import android.app.Activity
import com.vallelix.util.extraInternal

// Lazily reads a String extra from the activity's intent.
class ComposeNewsActivitySpecialInlinedExtraClosure(private val activity: Activity, private val key: String) :
    () -> String {
    override fun invoke(): String =
        activity.extraInternal(key, String::class.java)
}
