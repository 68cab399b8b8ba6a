/*
 * Supplier that looks up its stored key through extraInternal as a String on every call; the
 * result may be null.
 */
package com.vallelix.ui.activities.compose

import android.app.Activity
import com.vallelix.util.extraInternal

class ComposeNewsActivitySpecialInlinedExtraClosure2(private val activity: Activity, private val key: String) :
    () -> String? {
    override fun invoke(): String? =
        activity.extraInternal(key, String::class.java)
}
