/*
 * Shows a tile to a user who isn't a member of a group: a line with the kind of group or the
 * pending request, and one button to join or to ask for membership. The holder keeps the last
 * bound model in item, and the single click listener set in init sends that current model to
 * onClick, so bind has to run before the button can be tapped. bind chooses the text from the
 * membership and group types and the button label from the membership type.
 */
package com.vallelix.controller.adapter.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.extensions.inflater
import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.GroupType
import com.vallelix.ui.models.GroupMembershipTileUiModel
import com.vallelix.ui.models.MembershipType
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * Tile on top of a group timeline for a user who isn't a member: the kind of group and a button to join it,
 * to request membership, or the note that the request was sent.
 */
class GroupMembershipDelegate(
    private val context: Context,
    private val onClick: (GroupMembershipTileUiModel) -> Unit = GroupMembershipDelegateClosure
) : AdapterDelegate<GroupMembershipTileUiModel, GroupMembershipDelegate.ViewHolder> {

    /**
     * Keyed on the model class hash, so every membership tile shares one view type.
     */
    override fun getViewType() = GroupMembershipTileUiModel::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is GroupMembershipTileUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(context.inflater.inflate(R.layout.item_group_membership_tile, parent, false))

    override fun onBindViewHolder(item: GroupMembershipTileUiModel, holder: ViewHolder) = holder.bind(item)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var item: GroupMembershipTileUiModel
        // The button is looked up once per holder and reused for every bind.
        private val button = itemView.findViewById<Button>(id.groupMembershipButton)

        init {
            button.setOnClickListener { onClick(item) }
        }

        fun bind(item: GroupMembershipTileUiModel) {
            this.item = item
            // Only the four listed group types have a label; any other gives null, which leaves
            // the text empty unless a request is pending.
            val groupType = when (item.groupType) {
                GroupType.PUBLIC -> R.string.GROUP_TYPE_PUBLIC
                GroupType.PRIVATE -> R.string.GROUP_TYPE_PRIVATE
                GroupType.RESTRICTED -> R.string.GROUP_TYPE_RESTRICTED
                GroupType.SECRET -> R.string.GROUP_TYPE_SECRET
                else -> null
            }
            itemView.findViewById<TextView>(id.groupMembershipTextView).apply {
                // A pending request comes before the group type: a pending request to a secret
                // group shows the submitted text, not the secret label.
                text = when {
                    item.membershipType == MembershipType.PENDING_MEMBERSHIP ->
                        context.getString(R.string.GROUP_SEARCH_MEMBERSHIP_REQUEST_SUBMITTED_HUD)
                    groupType != null -> context.getString(groupType)
                    else -> ""
                }
            }
            // Only joining and requesting have an action; PENDING_MEMBERSHIP, for example, gives
            // null, which hides the button.
            val action = when (item.membershipType) {
                MembershipType.JOIN_GROUP -> R.string.GROUP_TIMELINE_MEMBERSHIP_JOIN_ACTION
                MembershipType.REQUEST_MEMBERSHIP -> R.string.GROUP_ACTION_REQUEST_MEMBERSHIP
                else -> null
            }
            button.setVisible(action != null)
            // The label changes only when there is an action, so a hidden button keeps the label
            // it had before.
            action?.let { button.setText(it) }
            // The enabled state follows the model whether or not the button is visible.
            button.isEnabled = item.isEnabled
        }
    }
}
