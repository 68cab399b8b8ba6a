/*
 * Adapter delegate that draws the header rows of the group notification list with
 * GroupNotificationHeaderViewHolder. It hands the click callback to each holder it creates. A full
 * bind goes through bindTo. A partial bind applies only the keys found in the first payload
 * Bundle, so the text or the status can change without rebinding the whole row.
 */
package com.vallelix.ui.fragments.settings.notification.group

import android.os.Bundle
import android.view.ViewGroup
import com.vallelix.controller.adapter.delegates.AdapterDelegateWithPayload
import com.vallelix.extensions.inflater
import nl.vallelix.ryanco.R

class GroupNotificationHeaderDelegate(
    private val groupNotificationHeaderListener: (GroupNotificationUiModel.GroupNotificationHeaderUiModel) -> Unit
) : AdapterDelegateWithPayload<GroupNotificationUiModel.GroupNotificationHeaderUiModel, GroupNotificationHeaderViewHolder> {
    override fun getViewType(): Int {
        // The view type comes from the delegate class's hash code, so every instance of this
        // delegate reports the same type.
        return GroupNotificationHeaderDelegate::class.java.hashCode()
    }

    override fun isForViewType(item: Any, position: Int): Boolean {
        return item is GroupNotificationUiModel.GroupNotificationHeaderUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): GroupNotificationHeaderViewHolder {
        val inflate = parent.context.inflater.inflate(R.layout.item_settings_group_notification, parent, false)
        return GroupNotificationHeaderViewHolder(inflate, groupNotificationHeaderListener)
    }

    override fun onBindViewHolder(
        item: GroupNotificationUiModel.GroupNotificationHeaderUiModel,
        holder: GroupNotificationHeaderViewHolder
    ) {
        holder.bindTo(item)
    }

    override fun onBindViewHolder(
        item: GroupNotificationUiModel.GroupNotificationHeaderUiModel,
        holder: GroupNotificationHeaderViewHolder,
        payloads: MutableList<Any>
    ) {
        // The model is replaced first, so a later click reports the new item even when only some
        // views are refreshed.
        holder.groupNotificationHeaderUiModel = item
        val payload = payloads[0] as Bundle
        for (key in payload.keySet()) {
            when (key) {
                "allText" -> holder.setText(payload.getString(key)!!)
                "notificationStatus" -> holder.setNotificationStatus(payload.getSerializable(key) as GroupNotificationUiModel.NotificationStatus)
            }
        }
    }
}
