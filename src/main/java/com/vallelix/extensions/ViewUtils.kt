/*
 * Extension helpers for views: tinting compound-button, text, button and bottom-navigation
 * drawables, toggling and fading visibility, changing a checked state without notifying its
 * listener, and inflating layouts against a parent. fadeIn and fadeOut both go through the visible
 * property, so any visibility other than VISIBLE counts as hidden to them.
 */
package com.vallelix.extensions

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat

import com.google.android.material.bottomnavigation.BottomNavigationView

import nl.vallelix.ryanco.R

fun CompoundButton.setDrawableColorFilter(color: Int) {
    val drawable = CompoundButtonCompat.getButtonDrawable(this)
            ?: return

    // Only a checked button gets the SRC_ATOP tint; an unchecked one has any filter cleared, and a
    // button with no drawable is left untouched.
    if (isChecked) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    } else {
        drawable.clearColorFilter()
    }
}

fun TextView.tintCompoundDrawableOnLollipop(color: Int, index: Int = -1, mutate: Boolean = false) {
    // Only applies on Android Lollipop 5.0 and 5.1
    if (Build.VERSION.SDK_INT !in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
        return
    }

    // An index in 0..3 narrows the loop to that one slot, e.g. 2 gives 2..2; the default -1 or any
    // out-of-range value tints all four slots.
    for (i in index.takeIf { it in (0..3) }?.let { it..it } ?: 0..3) {
        compoundDrawablesRelative[i]?.let {
            var drawable = DrawableCompat.wrap(it)
            // Mutating keeps the tint from spreading to other views that share the same drawable
            // state.
            if (mutate) {
                drawable = drawable.mutate()
            }
            DrawableCompat.setTint(drawable, color)
            compoundDrawables[i] = drawable
        }
    }
}

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Hiding uses GONE, so a view set to INVISIBLE elsewhere reads as not visible here.
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.fadeIn() {
    if (visible) {
        return
    }
    // The view is made visible before the animation starts so the fade is actually drawn.
    visible = true
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
}

fun View.fadeOut() {
    if (!visible) {
        return
    }
    AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            // The view stays shown during the fade and becomes GONE only when it ends, after which
            // the animation and this listener are dropped.
            override fun onAnimationEnd(animation: Animation) {
                visible = false
                this@fadeOut.clearAnimation()
                animation.setAnimationListener(null)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }.also { startAnimation(it) }
}

fun CompoundButton.setCheckedSilently(checked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
    // Detaching first keeps the change from reaching any listener; the given listener then
    // replaces whatever was set before.
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(listener)
}

fun AppCompatButton.tintBackground(@ColorInt color: Int) {
    // ColorStateList picks the first matching state: enabled gets the colour, anything else gets
    // it at alpha 127, about half opacity.
    val styleStates = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled))
    val styleColors = intArrayOf(
            color,
            ColorUtils.setAlphaComponent(color, 127))
    ViewCompat.setBackgroundTintList(this, ColorStateList(styleStates, styleColors))
}

fun BottomNavigationView.tintItemIcon(@ColorInt color: Int) {
    // Negating the attribute means not checked, so unchecked icons fall to the grey colour.
    val styleStates = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked.unaryMinus()))
    itemIconTintList = ColorStateList(styleStates, intArrayOf(color, context.getColorCompat(R.color.grey_icon_new)))
}

/**
 * Passing false lets this group supply layout params without adding the new view to it.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int): View = context.inflater.inflate(layoutId, this, false)
