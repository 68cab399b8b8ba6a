/*
 * Wraps an activity and a key as a no-argument function that reads an Int extra through
 * extraInternal.
 */
package com.vallelix.ui.activities

import android.app.Activity
import com.vallelix.util.extraInternal
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SelectUsersActivitySpecialInlinedExtraClosure2(private val thisExtra: Activity, private val key: String) :
  Lambda<Int>(0),
  () -> Int {
  /**
   * javaObjectType passes java.lang.Integer here rather than the primitive int class.
   */
  override fun invoke(): Int = thisExtra.extraInternal(
    key,
    Int::class.javaObjectType
  )
}
