/*
 * View helpers: visibility as a boolean property, tinting a drawable, and a character limit on an
 * EditText that keeps a counter TextView in step with the text.
 */
package com.vallelix.extensions

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

import com.vallelix.util.helper.SimpleTextWatcher

/** Shows the view, or removes it from the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * INVISIBLE reads as false, just like GONE.
 */
fun View.getVisible(): Boolean = visibility == View.VISIBLE

var View.isVisible: Boolean
    @JvmName("isVisibleView") get() = getVisible()
    @JvmName("setVisibleView") set(value) = setVisible(value)

fun Drawable.setTintCompat(@ColorInt color: Int) {
    // mutate() keeps the tint off other drawables that share this one's state.
    DrawableCompat.setTint(mutate(), color)
}

/** Limits the text to [maxCharLimit] characters and shows "count/limit" in [charLimitTextView]. */
fun EditText.setCharLimitTextView(maxCharLimit: Int, charLimitTextView: TextView) {
    // Appends to the existing filters rather than replacing them.
    filters = filters + InputFilter.LengthFilter(maxCharLimit)
    val update = { length: Int -> charLimitTextView.text = "$length/$maxCharLimit" }
    // Shows the count at once, for example "0/200" for empty text with a limit of 200, before any
    // edit fires the watcher.
    update(text?.length ?: 0)
    addTextChangedListener(object : SimpleTextWatcher {
        override fun afterTextChanged(editable: Editable) = update(editable.length)
    })
}
