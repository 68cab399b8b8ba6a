/*
 * Wraps an activity and a key as a no-argument function that reads a String extra through
 * extraInternal.
 */
package com.vallelix.ui.activities

import android.app.Activity
import com.vallelix.util.extraInternal
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SelectUsersActivitySpecialInlinedExtraClosure(private val thisExtra: Activity, private val key: String) :
  Lambda<String>(0),
  () -> String {
  /**
   * Each call reads the extra again, because nothing is cached between calls.
   */
  override fun invoke(): String = thisExtra.extraInternal(
    key,
    String::class.java
  )
}
