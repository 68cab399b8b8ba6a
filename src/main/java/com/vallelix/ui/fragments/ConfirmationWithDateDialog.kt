/*
 * Shows an alert dialog with a title, a message and a date-and-hour picker, and hands the picked
 * date-time to positiveButtonListener when the confirm button is tapped. The newInstance factories
 * set the text and optional start date through argument delegates, and onCreateDialog reads them
 * to build the dialog. The listener is a plain field that is not kept in the arguments, so it must
 * be set again on every new instance, and it is cleared once the dialog is dismissed.
 */
package com.vallelix.ui.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.vallelix.ui.view.DateHourPickerLayout
import com.vallelix.util.argument
import com.vallelix.util.argumentOrNull
import nl.vallelix.ryanco.R
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class ConfirmationWithDateDialog : DialogFragment() {

    private var title: String by argument()
    private var description: String by argument()
    private var confirmationButton: String by argument()
    /**
     * Stays null when the three-argument newInstance is used, and the picker is then given
     * updateTime(null).
     */
    private var initialDateInMillis: Long? by argumentOrNull()

    /**
     * Receives getChosenDateTime(), which may be null, so callers must handle a null date.
     */
    var positiveButtonListener: ((LocalDateTime?) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
        builder.setTitle(title)
        builder.setMessage(description)
        val dateHourPickerLayout = DateHourPickerLayout(requireContext())
        initialDateInMillis?.let {
            // Epoch millis become a wall-clock time in the device zone, for example 0 in a UTC+1
            // zone gives 1970-01-01T01:00.
            dateHourPickerLayout.updateTime(LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()))
        } ?: dateHourPickerLayout.updateTime(null)

        builder.setView(dateHourPickerLayout)
        // The listener is read when the button is tapped, not when the dialog is built, so one set
        // after show() is still called.
        builder.setPositiveButton(confirmationButton, DialogInterface.OnClickListener { _, _ ->
            positiveButtonListener?.invoke(dateHourPickerLayout.getChosenDateTime())
        })
        builder.setNegativeButton(getString(R.string.ACTION_CANCEL), null)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // After this, a tap cannot reach the caller until a listener is set again.
        positiveButtonListener = null
        super.onDismiss(dialog)
    }

    companion object {
        @JvmField
        val TAG: String = ConfirmationWithDateDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(title: String, description: String, confirmationButton: String) = ConfirmationWithDateDialog().apply {
            this.title = title
            this.description = description
            this.confirmationButton = confirmationButton
        }

        @JvmStatic
        fun newInstance(title: String, description: String, confirmationButton: String, initialDateInMills: Long) = ConfirmationWithDateDialog().apply {
            this.title = title
            this.description = description
            this.confirmationButton = confirmationButton
            this.initialDateInMillis = initialDateInMills
        }
    }
}
