/*
 * Renders GroupItemUiModel items as group rows with a circular avatar, a name, a member count and
 * type line, and a trailing control chosen by the item's action. The inner ViewHolder uses the
 * delegate's two listeners: a row click goes to groupClickListener and a click on the membership
 * status view goes to groupMembershipClickListener, each with the model last passed to bind. bind
 * must therefore run before any click.
 */
package com.vallelix.controller.adapter.delegates

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallelix.api.GlideApp
import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.inflater
import com.vallelix.model.domain.GroupType
import com.vallelix.ui.models.GroupItemUiModel
import com.vallelix.ui.models.MembershipType

import kotlinx.android.synthetic.main.row_group_item.view.*

import nl.vallelix.ryanco.R

class GroupItemDelegate(
    val groupClickListener: (GroupItemUiModel) -> Unit,
    val groupMembershipClickListener: (GroupItemUiModel) -> Unit
) :
    AdapterDelegate<GroupItemUiModel, GroupItemDelegate.ViewHolder> {
    /**
     * The hash code of GroupItemUiModel's class serves as the single view type for these rows.
     */
    override fun getViewType() = GroupItemUiModel::class.java.hashCode()

    override fun isForViewType(item: Any, viewType: Int) = item is GroupItemUiModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = parent.context.inflater.inflate(R.layout.row_group_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: GroupItemUiModel, holder: ViewHolder) {
        holder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                groupClickListener.invoke(item)
            }
            itemView.groupMembershipStatus.setOnClickListener {
                groupMembershipClickListener.invoke(item)
            }
        }

        lateinit var item: GroupItemUiModel

        fun bind(item: GroupItemUiModel) {
            this.item = item
            // A row is fixed when its request is pending or the user is a member who cannot leave;
            // MEMBER with canLeave false gives true, MEMBER with canLeave true gives false.
            val isFixed = item.membershipType == MembershipType.PENDING_MEMBERSHIP ||
                (item.membershipType == MembershipType.MEMBER && !item.canLeave)

            itemView.let {
                // Shows the grey circle placeholder until the avatar loads, cropped to a circle,
                // into groupAvatar's target.
                GlideApp.with(itemView).load(item.avatar).placeholder(R.drawable.grey_circle)
                    .circleCrop().into(it.groupAvatar.target)
                it.groupNameTextView.text = item.name
                it.groupDesctiptionTextView.text = generateDescription(item)
                when (item.action) {
                    GroupItemUiModel.Action.NEXT -> {
                        it.groupMembershipStatus.visibility = View.GONE
                        it.nextIcon.visibility = View.VISIBLE
                    }
                    GroupItemUiModel.Action.MEMBERSHIP -> {
                        setMembershipIcon(item)

                        it.groupMembershipStatus.visibility = View.VISIBLE
                        it.groupMembershipStatus.isEnabled = !isFixed
                        // Child 1 is shown while a request is in progress, child 0 otherwise.
                        it.groupMembershipStatus.displayedChild = if (item.isRequestInProgress) 1 else 0

                        it.nextIcon.visibility = View.GONE
                    }
                    GroupItemUiModel.Action.NONE -> {
                        it.groupMembershipStatus.visibility = View.GONE
                        it.nextIcon.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Builds the subtitle from the member count plural, which membersCount both selects and
         * fills in, and appends " - " plus the type label when there is one; a PRIVATE group with
         * 3 members gives the plural text for 3, then " - ", then the private label.
         */
        private fun generateDescription(model: GroupItemUiModel): String {
            var description =
                itemView.resources.getQuantityString(R.plurals.GROUP_SEARCH_CELL_SUBTITLE_TEXT, model.membersCount, model.membersCount)
            val typeDescription = getGroupTypeLabel(model.groupType)
            if (typeDescription != null) {
                description = String.format("%s - %s", description, typeDescription)
            }
            return description
        }

        /**
         * Maps the four listed group types to string resources; any other type gives null, which
         * leaves the description without a type suffix.
         */
        private fun getGroupTypeLabel(type: GroupType): String? {
            return when (type) {
                GroupType.PUBLIC -> itemView.resources.getString(R.string.GROUP_TYPE_PUBLIC)
                GroupType.PRIVATE -> itemView.resources.getString(R.string.GROUP_TYPE_PRIVATE)
                GroupType.SECRET -> itemView.resources.getString(R.string.GROUP_TYPE_SECRET)
                GroupType.RESTRICTED -> itemView.resources.getString(R.string.GROUP_TYPE_RESTRICTED)
                else -> null
            }
        }

        /**
         * Picks the icon from the membership type: timelapse for pending, checkmark for members,
         * plus for anything else. Only a member who can leave gets a tint, the toolbar background
         * colour held in width; every other case clears the filter, so a recycled holder drops a
         * tint left from an earlier item.
         */
        private fun setMembershipIcon(model: GroupItemUiModel) {
            // -1 means the icon is shown without a tint
            var width = -1
            val res = when (model.membershipType) {
                MembershipType.PENDING_MEMBERSHIP -> {
                    R.drawable.icons_timelapse_icon
                }
                MembershipType.MEMBER -> {
                    if (model.canLeave) {
                        width = itemView.context.getColorCompat(R.color.main_toolbar_background)
                    }
                    R.drawable.ic_checkmark
                }
                else -> {
                    R.drawable.plus_icon
                }
            }

            itemView.groupMembershipIcon.setImageResource(res)
            if (width != -1) {
                itemView.groupMembershipIcon.setColorFilter(width, PorterDuff.Mode.SRC_ATOP)
            }
            else {
                itemView.groupMembershipIcon.clearColorFilter()
            }
        }
    }
}
