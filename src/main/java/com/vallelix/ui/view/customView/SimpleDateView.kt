/*
 * Shows either a single month and day or a start and end date range by inflating view_simple_date
 * and switching between two child containers through their visibility. Children are reached
 * through Kotlin synthetic properties, so init has to inflate the layout in every constructor
 * before any setter runs. formatMultiDate builds the "MONTH day" text for range ends, with only
 * the month coloured.
 */
package com.vallelix.ui.view.customView

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.view_simple_date.view.*
import nl.vallelix.vallelix.R

class SimpleDateView : FrameLayout {

    companion object {

        /**
         * Example: month "jan" and day "5" give "JAN 5", and the colour span covers indexes 0 to
         * 3, which is "JAN".
         */
        fun formatMultiDate(context: Context, month: String, day: String): SpannableString {
            val colorId = ContextCompat.getColor(context, R.color.event_date_month_color)

            val dateString = "${month.toUpperCase()} $day"
            val spannableString = SpannableString(dateString)
            val colorSpan = ForegroundColorSpan(colorId)
            // Inclusive-exclusive means text inserted at the start of the span takes the colour,
            // while text inserted at its end does not.
            spannableString.setSpan(colorSpan, 0, month.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            return spannableString
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.view_simple_date, this)
    }

    fun setDate(month: CharSequence, day: CharSequence) {

        // Each setter sets both containers, so exactly one of the single and range layouts is
        // shown.
        singleDateLinearLayout.visibility = View.VISIBLE
        multiDateLinearLayout.visibility = View.GONE

        // Only the month is upper-cased; the day is shown exactly as given.
        monthTextView.text = month.toString().toUpperCase()
        dayTextView.text = day
    }

    fun setDateRange(startMonth: String, startDay: String, endMonth: String, endDay: String) {
        singleDateLinearLayout.visibility = View.GONE
        multiDateLinearLayout.visibility = View.VISIBLE

        multiDateStartTextView.text = formatMultiDate(context, startMonth, startDay)

        multiDateEndTextView.text = formatMultiDate(context, endMonth, endDay)
    }

    /**
     * This overload shows already formatted text unchanged, for example the result of
     * formatMultiDate or a plain string.
     */
    fun setDateRange(startDate: CharSequence, endDate: CharSequence) {
        singleDateLinearLayout.visibility = View.GONE
        multiDateLinearLayout.visibility = View.VISIBLE

        multiDateStartTextView.text = startDate

        multiDateEndTextView.text = endDate
    }
}
