/*
 * Wraps an activity and a key as a no-argument function that reads a Boolean extra through
 * extraInternal.
 */
package com.vallelix.ui.activities

import android.app.Activity
import com.vallelix.util.extraInternal
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SelectUsersActivitySpecialInlinedExtraClosure5(private val thisExtra: Activity, private val key: String) :
  Lambda<Boolean>(0),
  () -> Boolean {
  /**
   * javaObjectType passes java.lang.Boolean rather than the primitive boolean class, which matches
   * the Boolean return type.
   */
  override fun invoke(): Boolean = thisExtra.extraInternal(
    key,
    Boolean::class.javaObjectType
  )
}
