/*
 * Converts whole dp to pixels using the display density, dropping any fraction.
 */
package com.vallelix.util

import android.content.Context
import android.util.TypedValue

fun dpToPx(dp: Int, context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
