/*
 * Ties group notification rows to their view holder inside a delegating adapter. It claims every
 * GroupNotificationItemUiModel, inflates the row layout and hands both click callbacks to the
 * holder. A full bind goes through holder.bindTo, while a payload bind redraws only the fields
 * whose property names appear as keys in a Bundle payload.
 */
package com.vallelix.ui.fragments.settings.notification.group

import android.os.Bundle
import android.view.ViewGroup
import com.vallelix.controller.adapter.delegates.AdapterDelegateWithPayload
import com.vallelix.extensions.inflater
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationUiModel.NotificationStatus
import nl.vallelix.ryanco.R

class GroupNotificationSettingDelegate(
    private val groupNotificationActionListener: (GroupNotificationUiModel.GroupNotificationItemUiModel) -> Unit,
    private val groupNotificationListener: (GroupNotificationUiModel.GroupNotificationItemUiModel) -> Unit
) : AdapterDelegateWithPayload<GroupNotificationUiModel.GroupNotificationItemUiModel, GroupNotificationSettingViewHolder> {

    /**
     * The type is derived from the class object's hash, so every instance of this delegate reports
     * the same view type.
     */
    override fun getViewType() = GroupNotificationSettingDelegate::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is GroupNotificationUiModel.GroupNotificationItemUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        GroupNotificationSettingViewHolder(
            itemView = parent.context.inflater.inflate(R.layout.item_settings_group_notification, parent, false),
            groupNotificationActionListener = groupNotificationActionListener,
            groupNotificationListener = groupNotificationListener
        )

    override fun onBindViewHolder(
        item: GroupNotificationUiModel.GroupNotificationItemUiModel,
        holder: GroupNotificationSettingViewHolder,
        payloads: MutableList<Any>
    ) {
        // The model is replaced even on a partial update so that later clicks report the current
        // item, although only the changed views are redrawn.
        holder.groupNotificationUiModel = item
        // The payload bundle is keyed by the names of the changed item properties
        val bundle = payloads[0] as Bundle
        // Keys that match no case are skipped, so a bundle holding only the name key changes the
        // text and leaves the avatar and indicator as they were.
        bundle.keySet().forEach { key ->
            when (key) {
                GroupNotificationUiModel.GroupNotificationItemUiModel::name.name -> holder.setName(bundle.getString(key)!!)
                GroupNotificationUiModel.GroupNotificationItemUiModel::avatar.name -> holder.setAvatar(bundle.getString(key)!!)
                // The status enum travels in the bundle as a Serializable and is cast back here.
                GroupNotificationUiModel.GroupNotificationItemUiModel::notificationStatus.name -> holder.setNotificationStatus(bundle.getSerializable(key) as NotificationStatus)
            }
        }
    }

    override fun onBindViewHolder(
        item: GroupNotificationUiModel.GroupNotificationItemUiModel,
        holder: GroupNotificationSettingViewHolder
    ) = holder.bindTo(item)
}
