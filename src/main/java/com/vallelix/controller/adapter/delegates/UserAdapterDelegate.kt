/*
 * Adapter delegate that shows a UserUiModel in the layout chosen by itemType. Its resId serves
 * both as the layout to inflate and as the view type, so delegates built with different item types
 * can share one adapter. bind sets the selection state, avatar, name, job title and, where the
 * layout has it, the event answer icon; presence is only set when it is known. The click listener
 * is set once in init and reads the last bound user.
 */
package com.vallelix.controller.adapter.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.api.GlideApp
import com.vallelix.controller.adapter.UserListAdapter
import com.vallelix.extensions.inflater
import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.HasEventModel.EventResponse
import com.vallelix.ui.models.UserUiModel
import com.vallelix.ui.view.imageView.AvatarWithStatusImageView
import nl.vallelix.ryanco.R

/**
 * A user in a list, in the layout of [itemType] (list row, mention suggestion, or selected user in the
 * horizontal row): avatar with presence, name and job title, and the event answer in an audience.
 * A tap on a selected user calls [onUserDeleteClicked], on any other user [onUserClicked].
 */
class UserAdapterDelegate(
    private val itemType: UserListAdapter.ItemType,
    private var onUserClicked: (UserUiModel) -> Unit = UserAdapterDelegateClosure,
    private val onUserDeleteClicked: (UserUiModel) -> Unit = UserAdapterDelegateClosure2
) : AdapterDelegate<UserUiModel, UserAdapterDelegate.ViewHolder> {

    /**
     * Replaces the click callback after construction. Holders read onUserClicked through the outer
     * instance at tap time, so rows that already exist pick up the new listener too.
     */
    fun setListener(listener: (UserUiModel) -> Unit) {
        onUserClicked = listener
    }

    /**
     * The layout resource id doubles as the view type, so each ItemType maps to its own type.
     */
    override fun getViewType() = itemType.resId

    override fun isForViewType(item: Any, position: Int) = item is UserUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(parent.context.inflater.inflate(itemType.resId, parent, false))

    override fun onBindViewHolder(item: UserUiModel, holder: ViewHolder) = holder.bind(item)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var item: UserUiModel

        init {
            itemView.setOnClickListener {
                // In the SELECTED layout a tap goes to the delete callback; in every other layout
                // it goes to the click callback.
                if (itemType == UserListAdapter.ItemType.SELECTED) onUserDeleteClicked(item) else onUserClicked(item)
            }
        }

        fun bind(item: UserUiModel) {
            this.item = item
            itemView.isSelected = item.isSelected

            itemView.findViewById<AvatarWithStatusImageView>(R.id.avatarImage).apply {
                setBadge(false, item.isExternal)
                // Presence is only updated when onlineStatus is non-null, and the DND flag is
                // passed along with it.
                item.onlineStatus?.let { updatePresenceState(it, item.isDnd) }
                // Glide is tied to itemView, loads avatarUri cropped to a circle, and shows the
                // placeholder until the image arrives.
                GlideApp.with(itemView)
                    .load(item.avatarUri)
                    .placeholder(R.drawable.icons_user_avatar_placeholder)
                    .circleCrop()
                    .into(avatarImage)
            }
            itemView.findViewById<TextView>(R.id.basic_row_item_name).text = item.name
            itemView.findViewById<TextView>(R.id.basic_row_item_description).apply {
                text = item.jobTitle
                // Hidden when the job title is null or empty; for example, a user without a title
                // shows only the name.
                setVisible(!item.jobTitle.isNullOrEmpty())
            }
            // The icon view is optional: layouts without audience_status_icon skip this block
            // through the safe call.
            itemView.findViewById<ImageView>(R.id.audience_status_icon)?.apply {
                // Any other rsvpStatus, including null, gives no icon and hides the view; the
                // image it had before stays set but is not visible.
                val icon = when (item.rsvpStatus) {
                    EventResponse.ATTEND -> R.drawable.ic_checkmark
                    EventResponse.MAYBE -> R.drawable.ic_questionmark_default
                    EventResponse.DECLINE -> R.drawable.ic_rsvp_decline_default
                    else -> null
                }
                setVisible(icon != null)
                icon?.let { setImageResource(it) }
            }
        }
    }
}
