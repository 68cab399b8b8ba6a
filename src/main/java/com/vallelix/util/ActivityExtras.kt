package com.vallelix.util

import android.app.Activity

/** extraInternal with the activity as receiver. */
fun <T> Activity.extraInternal(key: String, type: Class<T>): T = extraInternal(this, key, type)
