/*
 * Builds a horizontal settings row by inflating layout_settings_item into itself, then shows a
 * title, an optional subtitle and a trailing indicator taken from XML attributes. Every
 * constructor runs init, which inflates first, sets orientation, gravity and padding, reads the
 * attributes into the three fields and then pushes them into the child views through the public
 * setters. The setters look up children by id on each call, so they only work once inflation has
 * happened. The indicator chooses between the arrow image, the switch, or neither.
 */
package com.vallelix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.vallelix.extensions.setVisible
import com.vallelix.util.dpToPx
import nl.vallelix.vallelix.R

/**
 * Custom view that resembles an item in the settings
 * Can show a title centered vertically, or title and subtitle
 */
class SettingsItemView : LinearLayout {

    /**
     * Each value is the integer the indicator XML attribute carries; applyAttributes maps an
     * integer back to a constant by matching this value.
     */
    enum class Indicator(val value: Int) {
        NONE(0), ARROW(1), SWITCH(2)
    }

    private var title: String? = null
    private var subTitle: String? = null
    private var indicator = Indicator.ARROW

    // region Constructors
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }
    // endregion

    private fun init(attrs: AttributeSet?) {
        // Inflation must come first, because the setters called below find their child views by id
        // inside this inflated layout.
        View.inflate(context, R.layout.layout_settings_item, this)

        // Apply attributes
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The same value, 16 converted by dpToPx, is used for all four sides.
        val padding = dpToPx(16, context)
        setPadding(padding, padding, padding, padding)
        applyAttributes(context, attrs)

        // Set views
        title.let { setTitle(it) }
        // A null title or subtitle is passed through, so setTitle clears the text and setSubtitle
        // hides the subtitle view.
        subTitle.let { setSubtitle(it) }
        indicator.let { setIndicator(it) }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsItemView, 0, 0)

        try {
            title = typedArray.getString(R.styleable.SettingsItemView_title)
            subTitle = typedArray.getString(R.styleable.SettingsItemView_subTitle)
            val indicatorAttr = typedArray.getInt(R.styleable.SettingsItemView_indicator, Indicator.ARROW.value)
            // An integer with no matching constant falls back to ARROW, so a value of 5 gives
            // ARROW just like a missing attribute.
            indicator = Indicator.values().find { it.value == indicatorAttr } ?: Indicator.ARROW
        } finally {
            // Recycling happens in finally, so the array is released even if one of the reads
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * @param value set title of the [SettingsItemView]
     */
    fun setTitle(value: String?) {
        findViewById<TextView>(R.id.itemSettingTitle).text = value
    }

    /**
     * @param value set subtitle of the [SettingsItemView]
     */
    fun setSubtitle(value: String?) {
        findViewById<TextView>(R.id.itemSettingSubtitle).text = value
        // A null, empty or whitespace-only subtitle hides the view, leaving only the title in the
        // row.
        findViewById<TextView>(R.id.itemSettingSubtitle).setVisible(!value.isNullOrBlank())
    }

    /**
     * The listener is removed and never restored, so this change fires no callback and any
     * listener has to be attached again afterwards.
     */
    fun setChecked(checked: Boolean) {
        // Clear current listener before changing the checked state
        findViewById<Switch>(R.id.itemSettingSwitch).setOnCheckedChangeListener(null)

        findViewById<Switch>(R.id.itemSettingSwitch).isChecked = checked
    }

    /**
     * @param indicator set indicator type for the [SettingsItemView] (e.g. Nothing, Arrow, Switch)
     */
    fun setIndicator(indicator: Indicator) {
        // Every branch sets both views, so at most one indicator is visible whatever was shown
        // before.
        when (indicator) {
            Indicator.NONE -> {
                findViewById<ImageView>(R.id.itemSettingArrow).setVisible(false)
                findViewById<Switch>(R.id.itemSettingSwitch).setVisible(false)
            }
            Indicator.ARROW -> {
                findViewById<ImageView>(R.id.itemSettingArrow).setVisible(true)
                findViewById<Switch>(R.id.itemSettingSwitch).setVisible(false)
            }
            Indicator.SWITCH -> {
                findViewById<ImageView>(R.id.itemSettingArrow).setVisible(false)
                findViewById<Switch>(R.id.itemSettingSwitch).setVisible(true)
            }
        }
    }

}
