/*
 * Row holder for a group notification header. bindTo stores the model, hides the avatar and
 * spacer, then sets the name text and the indicator. The click listener is attached once in init
 * and reads the stored model only when tapped. So it reports whichever item was bound or
 * payload-updated most recently. setText and setNotificationStatus are public so a partial payload
 * bind can update single views.
 */
package com.vallelix.ui.fragments.settings.notification.group

import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.extensions.setVisible
import com.vallelix.util.NetworkColors
import kotlinx.android.synthetic.main.item_settings_group_notification.view.*
import nl.vallelix.ryanco.R

class GroupNotificationHeaderViewHolder(
    itemView: View,
    groupNotificationHeaderListener: (GroupNotificationUiModel.GroupNotificationHeaderUiModel) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Assigned by bindTo or by the delegate's payload bind; a click before either would throw,
     * because the property is still uninitialized.
     */
    lateinit var groupNotificationHeaderUiModel: GroupNotificationUiModel.GroupNotificationHeaderUiModel

    init {
        itemView.groupNotificationViewSwitcher.setOnClickListener {
            groupNotificationHeaderListener(groupNotificationHeaderUiModel)
        }
    }

    fun bindTo(item: GroupNotificationUiModel.GroupNotificationHeaderUiModel) {
        this.groupNotificationHeaderUiModel = item

        itemView.groupNotificationAvatar.setVisible(false)
        itemView.groupNotificationSpace.setVisible(false)

        setText(item.text)
        setNotificationStatus(item.notificationStatus)
    }

    fun setText(text: String) {
        itemView.groupNotificationName.text = text
    }

    /**
     * ENABLED, DISABLED and NEUTRAL each show the switcher's first child, each with its own
     * indicator image. ENABLED and NEUTRAL tint the image with the toolbar colour, while DISABLED
     * clears any tint left over from a reused row.
     */
    fun setNotificationStatus(notificationStatus: GroupNotificationUiModel.NotificationStatus) {
        when (notificationStatus) {
            GroupNotificationUiModel.NotificationStatus.ENABLED -> {
                itemView.groupNotificationIndicator.setImageResource(R.drawable.ic_checkmark)
                itemView.groupNotificationIndicator.setColorFilter(
                    NetworkColors.getInstance().toolbarBgColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                itemView.groupNotificationViewSwitcher.displayedChild = 0
            }
            GroupNotificationUiModel.NotificationStatus.DISABLED -> {
                itemView.groupNotificationIndicator.setImageResource(R.drawable.background_notification_checkbox)
                itemView.groupNotificationIndicator.clearColorFilter()
                itemView.groupNotificationViewSwitcher.displayedChild = 0
            }
            GroupNotificationUiModel.NotificationStatus.NEUTRAL -> {
                itemView.groupNotificationIndicator.setImageResource(R.drawable.ic_checkbox_neutral)
                itemView.groupNotificationIndicator.setColorFilter(
                    NetworkColors.getInstance().toolbarBgColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                itemView.groupNotificationViewSwitcher.displayedChild = 0
            }
            // Shows the second child and leaves the indicator image and tint unchanged.
            GroupNotificationUiModel.NotificationStatus.IN_PROGRESS ->
                itemView.groupNotificationViewSwitcher.displayedChild = 1
        }
    }
}
