/*
 * An image view that tints its current drawable, using the tint_color attribute and falling back
 * to grey_icon. init runs after super in each constructor, so only a drawable the superclass has
 * already set, such as one from android:src, is tinted. A drawable set later stays untinted until
 * setTintColor is called again.
 */
package com.vallelix.ui.view.customView

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import nl.vallelix.vallelix.R

class TintedImageView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TintedImageView, 0, 0)

        try {
            setTintColor(typedArray.getColor(R.styleable.TintedImageView_tint_color, ContextCompat.getColor(context, R.color.grey_icon)))
        } finally {
            typedArray.recycle()
        }

    }

    fun setTintColor(@ColorInt color: Int) {
        // With no drawable the call returns without keeping the colour, so nothing is tinted
        // later.
        val drawable = drawable ?: return

        // On API 21 the drawable is wrapped and set again for the tint to apply
        if (Build.VERSION.SDK_INT == 21) {
            // The tint goes on the wrapped copy, and that copy replaces the image so it is the one
            // drawn.
            DrawableCompat.wrap(drawable).mutate().apply {
                DrawableCompat.setTint(this, color)
                setImageDrawable(this)
            }
            drawable.invalidateSelf()
        } else {
            // Mutating first keeps the tint from reaching other users of the same drawable state.
            DrawableCompat.setTint(drawable.mutate(), color)
        }
    }
}
