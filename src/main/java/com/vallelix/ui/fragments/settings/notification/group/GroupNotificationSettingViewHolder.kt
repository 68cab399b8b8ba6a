/*
 * Renders one group row: its name, a circular avatar, a notification indicator held in a
 * ViewSwitcher, and a spacer. Taps on the row and on the switcher both report the currently held
 * model, each through its own callback. bindTo draws everything, including the spacer. The
 * individual setters are also called on their own by payload binds. groupNotificationUiModel has
 * to be assigned before the first click, because the click handlers read it.
 */
package com.vallelix.ui.fragments.settings.notification.group

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.api.GlideApp
import com.vallelix.extensions.ViewUtils
import com.vallelix.model.domain.GroupType
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationUiModel.NotificationStatus
import com.vallelix.ui.view.imageView.AvatarImageView
import com.vallelix.util.NetworkColors
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R as IdR

class GroupNotificationSettingViewHolder(
    itemView: View,
    groupNotificationActionListener: (GroupNotificationUiModel.GroupNotificationItemUiModel) -> Unit,
    groupNotificationListener: (GroupNotificationUiModel.GroupNotificationItemUiModel) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    init {
        // The lambda reads the property when the click happens, so it sees the model bound last; a
        // click before any bind throws UninitializedPropertyAccessException.
        itemView.setOnClickListener { groupNotificationListener(groupNotificationUiModel) }
        // Because the switcher has its own listener, it takes taps on the indicator, and those go
        // to the action callback instead of the row callback.
        itemView.findViewById<ViewSwitcher>(IdR.id.groupNotificationViewSwitcher).setOnClickListener {
            groupNotificationActionListener(groupNotificationUiModel)
        }
    }

    lateinit var groupNotificationUiModel: GroupNotificationUiModel.GroupNotificationItemUiModel

    fun bindTo(groupNotificationUiModel: GroupNotificationUiModel.GroupNotificationItemUiModel) {
        this.groupNotificationUiModel = groupNotificationUiModel
        setName(groupNotificationUiModel.name)
        setAvatar(groupNotificationUiModel.avatar)
        setNotificationStatus(groupNotificationUiModel.notificationStatus)
        // The spacer shows only for LOCAL_DEPARTMENT groups outside MY_BUSINESS_UNITS_SEARCH. For
        // example, a local department in any other collection gets the spacer, and a local
        // department found in that search does not. Payload binds never touch it.
        ViewUtils.setVisible(
            itemView.findViewById<Space>(IdR.id.groupNotificationSpace),
            groupNotificationUiModel.groupType == GroupType.LOCAL_DEPARTMENT &&
                groupNotificationUiModel.groupCollectionType != GroupsCollectionType.MY_BUSINESS_UNITS_SEARCH
        )
    }

    /**
     * ENABLED and NEUTRAL tint their icon with the network toolbar colour. DISABLED clears the
     * filter so that a recycled view does not keep an earlier tint.
     */
    fun setNotificationStatus(notificationStatus: NotificationStatus) {
        when (notificationStatus) {
            NotificationStatus.ENABLED -> {
                itemView.findViewById<ImageView>(IdR.id.groupNotificationIndicator)
                    .setImageResource(R.drawable.ic_checkmark)
                itemView.findViewById<ImageView>(IdR.id.groupNotificationIndicator)
                    .setColorFilter(
                        NetworkColors.getInstance().toolbarBgColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                itemView.findViewById<ViewSwitcher>(IdR.id.groupNotificationViewSwitcher)
                    .displayedChild = DISPLAYED_CHILD_INDICATOR
            }
            NotificationStatus.DISABLED -> {
                itemView.findViewById<ImageView>(IdR.id.groupNotificationIndicator)
                    .setImageResource(R.drawable.background_notification_checkbox)
                itemView.findViewById<ImageView>(IdR.id.groupNotificationIndicator).clearColorFilter()
                itemView.findViewById<ViewSwitcher>(IdR.id.groupNotificationViewSwitcher)
                    .displayedChild = DISPLAYED_CHILD_INDICATOR
            }
            NotificationStatus.NEUTRAL -> {
                itemView.findViewById<ImageView>(IdR.id.groupNotificationIndicator)
                    .setImageResource(R.drawable.ic_checkbox_neutral)
                itemView.findViewById<ImageView>(IdR.id.groupNotificationIndicator)
                    .setColorFilter(
                        NetworkColors.getInstance().toolbarBgColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                itemView.findViewById<ViewSwitcher>(IdR.id.groupNotificationViewSwitcher)
                    .displayedChild = DISPLAYED_CHILD_INDICATOR
            }
            // Only the switcher changes here and the indicator image keeps its previous state; a
            // later status redraws it.
            NotificationStatus.IN_PROGRESS -> {
                itemView.findViewById<ViewSwitcher>(IdR.id.groupNotificationViewSwitcher)
                    .displayedChild = DISPLAYED_CHILD_PROGRESS
            }
        }
    }

    /**
     * The grey circle shows until the image arrives. The result is cropped to a circle and loaded
     * into the avatar view's target.
     */
    fun setAvatar(url: String) {
        GlideApp.with(itemView)
            .load(url)
            .placeholder(R.drawable.grey_circle)
            .circleCrop()
            .into(itemView.findViewById<AvatarImageView>(IdR.id.groupNotificationAvatar).target)
    }

    fun setName(name: String) {
        itemView.findViewById<TextView>(IdR.id.groupNotificationName).text = name
    }

    companion object {
        /**
         * Child indices in the switcher, which must match the order of its children in the layout:
         * 0 is the indicator, 1 is the progress view.
         */
        private const val DISPLAYED_CHILD_INDICATOR = 0
        private const val DISPLAYED_CHILD_PROGRESS = 1
    }
}
