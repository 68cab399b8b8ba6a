/*
 * Plugs notification setting rows into an adapter built from delegates. It claims every
 * NotificationSettingUiModel item, inflates one shared row layout and hands the three listeners to
 * each new view holder. The holder binds the item and sends switch, section and privacy level
 * events back through those listeners.
 */
package com.vallelix.ui.activities.settings.notification

import android.view.ViewGroup

import com.vallelix.controller.adapter.delegates.AdapterDelegate
import com.vallelix.extensions.getInflater
import com.vallelix.usecase.model.notification.NotificationSettings

import nl.vallelix.ryanco.R

class NotificationSettingItemDelegate(
    private val switchListener: (NotificationItem, Boolean) -> Unit,
    private val clickListener: (NotificationSection) -> Unit,
    private val privacyLevelClickListener: (NotificationSettings.PrivacyLevel) -> Unit
) : AdapterDelegate<NotificationSettingUiModel, NotificationSettingItemViewHolder> {
    /**
     * The value comes from the class hash, so every NotificationSettingUiModel subtype shares this
     * one view type and layout.
     */
    override fun getViewType(): Int =
        NotificationSettingUiModel::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int): Boolean =
        item is NotificationSettingUiModel

    override fun onCreateViewHolder(parent: ViewGroup): NotificationSettingItemViewHolder {
        val view = parent.context.getInflater().inflate(
            R.layout.item_notification_setting,
            parent, false
        )
        return NotificationSettingItemViewHolder(
            view,
            switchListener,
            clickListener,
            privacyLevelClickListener
        )
    }

    override fun onBindViewHolder(
        item: NotificationSettingUiModel,
        holder: NotificationSettingItemViewHolder
    ) {
        holder.bindTo(item)
    }
}
