/*
 * A vertical layout that lets the user pick a date and then a time, and shows the result or a
 * prompt. Taps on the prompt or the date text open a date dialog, taps on the time text open a
 * time dialog, and the clear icon resets the value to null. Every dialog result goes through
 * updateTime into the _chosenDateTime setter, which redraws the views before the value is stored.
 * Every constructor inflates the same layout before wiring listeners, because the findViewById
 * lookups need the inflated children.
 */
package com.vallelix.ui.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vallelix.extensions.DATE_FORMATTER_MONTH_DAY_YEAR
import com.vallelix.extensions.format
import com.vallelix.extensions.setVisible
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class DateHourPickerLayout : LinearLayout {
    /**
     * 18:00, used as the time when a date is picked with no time chosen yet, and as the starting
     * time of the time dialog.
     */
    private val defaultTime = LocalTime.of(18, 0)

    // Every change of the chosen value is reflected in the views
    private var _chosenDateTime: LocalDateTime? = null
        set(value) {
            // Uses the incoming value rather than field, since field still holds the old value at
            // this point.
            showDateTime(value)
            field = value
        }

    /**
     * All four constructors repeat the same inflate-and-wire steps, so a change to the listeners
     * must be made in each of them.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_date_hour_picker, this)
        orientation = VERTICAL

        findViewById<TextView>(R.id.dateHourPickerTextView).setOnClickListener { showDatePicker() }
        findViewById<TextView>(R.id.dateHourPickerChoosenDate).setOnClickListener { showDatePicker() }
        findViewById<TextView>(R.id.dateHourPickerChoosenTime).setOnClickListener { showTimePicker() }
        // Clearing goes through the setter, so the prompt text is shown again and the date and
        // time container is hidden.
        findViewById<ImageView>(R.id.dateHourPickerClearTimeAndDate).setOnClickListener { _chosenDateTime = null }
    }

    /* is required for usage in xml */
    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.layout_date_hour_picker, this)
        orientation = VERTICAL

        findViewById<TextView>(R.id.dateHourPickerTextView).setOnClickListener { showDatePicker() }
        findViewById<TextView>(R.id.dateHourPickerChoosenDate).setOnClickListener { showDatePicker() }
        findViewById<TextView>(R.id.dateHourPickerChoosenTime).setOnClickListener { showTimePicker() }
        findViewById<ImageView>(R.id.dateHourPickerClearTimeAndDate).setOnClickListener { _chosenDateTime = null }
    }

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_date_hour_picker, this)
        orientation = VERTICAL

        findViewById<TextView>(R.id.dateHourPickerTextView).setOnClickListener { showDatePicker() }
        findViewById<TextView>(R.id.dateHourPickerChoosenDate).setOnClickListener { showDatePicker() }
        findViewById<TextView>(R.id.dateHourPickerChoosenTime).setOnClickListener { showTimePicker() }
        findViewById<ImageView>(R.id.dateHourPickerClearTimeAndDate).setOnClickListener { _chosenDateTime = null }
    }

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.layout_date_hour_picker, this)
        orientation = VERTICAL

        findViewById<TextView>(R.id.dateHourPickerTextView).setOnClickListener { showDatePicker() }
        findViewById<TextView>(R.id.dateHourPickerChoosenDate).setOnClickListener { showDatePicker() }
        findViewById<TextView>(R.id.dateHourPickerChoosenTime).setOnClickListener { showTimePicker() }
        findViewById<ImageView>(R.id.dateHourPickerClearTimeAndDate).setOnClickListener { _chosenDateTime = null }
    }

    /**
     * Returns null until a date is picked, and again after the clear icon is tapped.
     */
    fun getChosenDateTime() = _chosenDateTime

    /**
     * Public entry point for setting or clearing the value from outside; it goes through the
     * setter, so the views always refresh.
     */
    fun updateTime(time: LocalDateTime?) {
        _chosenDateTime = time
    }

    private fun showTimePicker() {
        // The dialog always opens at defaultTime, not at the current chosen time; the result keeps
        // the chosen date and replaces only the hour and minute.
        val timePickerDialog = TimePickerDialog(context, R.style.DatePickerTheme,
            TimePickerDialog.OnTimeSetListener { timePicker, hours, minutes ->
                updateTime(
                    LocalDateTime.of(
                        _chosenDateTime?.toLocalDate(), LocalTime.of(hours, minutes)
                    )
                )
            }, defaultTime.hour, defaultTime.minute, DateFormat.is24HourFormat(context)
        )

        timePickerDialog.show()
    }

    private fun showDatePicker() {
        // Used to open the dialog on today's date; the chosen date is not used as the starting
        // point.
        val today = LocalDate.now()
        // The dialog's month is zero-based while LocalDate months run 1 to 12, so March is passed
        // as 2 and a callback month of 2 becomes 3 again.
        val datePickerDialog = DatePickerDialog(
            context,
            R.style.DatePickerTheme,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                updateTime(
                    LocalDateTime.of(
                        LocalDate.of(year, month + 1, dayOfMonth),
                        _chosenDateTime?.toLocalTime() ?: defaultTime
                    )
                )
            },
            today.year,
            today.monthValue - 1,
            today.dayOfMonth
        )

        // Blocks any day before the current moment, so only today or later can be picked.
        datePickerDialog.datePicker.minDate = Instant.now().toEpochMilli()
        datePickerDialog.show()
    }

    /**
     * A null value shows the prompt alone; otherwise the prompt is hidden and the container shows
     * the formatted date and time.
     */
    private fun showDateTime(dateTime: LocalDateTime?) {
        if (dateTime == null) {
            findViewById<TextView>(R.id.dateHourPickerTextView).setVisible(true)
            findViewById<LinearLayout>(R.id.dateHourPickerChooseDateTimeContainer).setVisible(false)
        } else {
            findViewById<TextView>(R.id.dateHourPickerTextView).setVisible(false)
            findViewById<TextView>(R.id.dateHourPickerChoosenDate).text = dateTime.format(DATE_FORMATTER_MONTH_DAY_YEAR)
            // Passes the device's 24-hour setting so the time text follows the system clock style.
            findViewById<TextView>(R.id.dateHourPickerChoosenTime).text = dateTime.toLocalTime().format(DateFormat.is24HourFormat(context))
            findViewById<LinearLayout>(R.id.dateHourPickerChooseDateTimeContainer).setVisible(true)
        }
    }

}
