package com.vallelix.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton

/** setVisible(view, visible) for callers that pass the view as an argument. */
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/** The view helpers of ViewUtils.kt as static calls. */
object ViewUtils {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun fadeIn(view: View) = view.fadeIn()

    @JvmStatic
    fun fadeOut(view: View) = view.fadeOut()

    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): View = parent.inflate(layoutId)

    @JvmStatic
    fun setDrawableColorFilter(button: CompoundButton, color: Int) = button.setDrawableColorFilter(color)

    @JvmStatic
    fun tintBackground(button: AppCompatButton, @ColorInt color: Int) = button.tintBackground(color)
}
