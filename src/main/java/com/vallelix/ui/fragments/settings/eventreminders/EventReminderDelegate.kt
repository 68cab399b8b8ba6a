/*
 * Lets a delegate-based adapter show EventReminderUiModel items as reminder-setting rows. Each new
 * holder gets the same listener, which takes a checked flag and a minutes-before value.
 */
package com.vallelix.ui.fragments.settings.eventreminders

import android.view.ViewGroup
import com.vallelix.controller.adapter.delegates.AdapterDelegate
import com.vallelix.extensions.inflater
import nl.vallelix.ryanco.R

class EventReminderDelegate(
    private val eventReminderSelectedListener: (checked: Boolean, minutesBefore: Int) -> Unit
) : AdapterDelegate<EventReminderUiModel, EventReminderViewHolder> {

    /**
     * The value comes from the class object's hash, so it is the same for every instance of this
     * delegate.
     */
    override fun getViewType(): Int = EventReminderDelegate::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int): Boolean = item is EventReminderUiModel

    /**
     * attachToRoot is false because the list attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): EventReminderViewHolder =
        EventReminderViewHolder(
            parent.context.inflater.inflate(
                R.layout.item_reminder_setting,
                parent,
                false
            ),
            eventReminderSelectedListener
        )

    override fun onBindViewHolder(item: EventReminderUiModel, holder: EventReminderViewHolder) = holder.bindTo(item)
}
