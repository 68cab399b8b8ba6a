package com.vallelix.ui.activities

import android.app.Activity
import com.vallelix.util.extraInternal
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SelectUsersActivitySpecialInlinedExtraClosure(private val thisExtra: Activity, private val key: String) :
  Lambda<Any?>(0),
  Function0<Any?> {
  override fun invoke(): Any? = thisExtra.extraInternal(
    key,
    String::class.java
  )
}
