/*
 * Tells DiffUtil how a list of group notification rows changed. A null new list counts as empty.
 * Two rows are the same item when both are group items with equal groupEid, or both are headers
 * with equal groupCollectionType, and their contents match when they are equal.
 */
package com.vallelix.ui.fragments.settings.notification.group

import androidx.recyclerview.widget.DiffUtil
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationUiModel.GroupNotificationHeaderUiModel
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationUiModel.GroupNotificationItemUiModel

class GroupNotificationSettingsDiffCallback(
    private val oldItems: List<GroupNotificationUiModel>,
    private val newItems: List<GroupNotificationUiModel>?
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems?.get(newItemPosition)
        // This when has no else and covers both kinds of row, so a new kind will not compile until
        // it is handled here. A row that changes kind counts as a removal plus an insertion.
        return when (oldItem) {
            is GroupNotificationItemUiModel -> newItem is GroupNotificationItemUiModel && oldItem.groupEid == newItem.groupEid
            is GroupNotificationHeaderUiModel -> newItem is GroupNotificationHeaderUiModel &&
                    oldItem.groupCollectionType == newItem.groupCollectionType
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems?.get(newItemPosition)
}
