/*
 * Binds one reminder row to its checkbox and reports each user toggle to the supplied callback as
 * the new checked value plus that row's minutesBefore.
 */
package com.vallelix.ui.fragments.settings.eventreminders

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.vallelix.extensions.setDrawableColorFilter
import com.vallelix.util.NetworkColors

import nl.vallelix.vallelix.R

class EventReminderViewHolder(
    itemView: View,
    private val eventReminderSelectedListener: (Boolean, Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Replaced on every bindTo, so the shared listener reports the row currently shown after
     * recycling.
     */
    private lateinit var item: EventReminderUiModel
    private val toolbarBgColor = NetworkColors.getInstance().toolbarBgColor

    fun bindTo(item: EventReminderUiModel) {
        this.item = item
        itemView.findViewById<CheckBox>(R.id.eventReminderCheckbox).apply {
            text = item.text
            // Detached while isChecked is set, otherwise binding a recycled row would fire the
            // callback as if the user had toggled it.
            setOnCheckedChangeListener(null)
            isChecked = item.checked
            setOnCheckedChangeListener(onCheckedChangeListener)
            setDrawableColorFilter(toolbarBgColor)
        }
    }

    private val onCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { button, selected ->
            button.setDrawableColorFilter(toolbarBgColor)
            eventReminderSelectedListener(selected, item.minutesBefore)
        }
}
