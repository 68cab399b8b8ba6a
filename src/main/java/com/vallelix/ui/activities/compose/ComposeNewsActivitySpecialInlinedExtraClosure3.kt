/*
 * Supplier that looks up its stored key through extraInternal as a boxed Boolean on every call,
 * returning a non-null Boolean.
 */
package com.vallelix.ui.activities.compose

import android.app.Activity
import com.vallelix.util.extraInternal

class ComposeNewsActivitySpecialInlinedExtraClosure3(private val activity: Activity, private val key: String) :
    () -> Boolean {
    override fun invoke(): Boolean =
        activity.extraInternal(key, Boolean::class.javaObjectType)
}
