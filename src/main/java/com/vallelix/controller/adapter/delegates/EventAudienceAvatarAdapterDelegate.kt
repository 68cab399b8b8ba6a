/*
 * Draws one tile of an event's audience strip, either one user's avatar or a text counter.
 * onCreateViewHolder inflates the tile and onBindViewHolder passes the item to the holder, which
 * chooses a view by the item's subtype. Both views share the one constructor callback, wired once
 * when each holder is created. Because a holder can be recycled between user and counter items,
 * every bind sets the visibility of both views.
 */
package com.vallelix.controller.adapter.delegates

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallelix.api.GlideApp
import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.getInflater
import com.vallelix.model.domain.HasEventModel
import com.vallelix.ui.models.AudienceItem
import com.vallelix.ui.view.imageView.AvatarImageView

import kotlinx.android.synthetic.main.view_event_avatar_tile.view.*

import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

class EventAudienceAvatarAdapterDelegate(
    internal val clickListener: () -> Unit
) : AdapterDelegate<AudienceItem, EventAudienceAvatarAdapterDelegate.AvatarViewHolder> {

    companion object {
        const val ACTUAL_TILE_SIZE_DP = 27
    }

    /**
     * This is the delegate's own class hash, not the item's, so every instance of this delegate
     * reports the same view type.
     */
    override fun getViewType() = javaClass.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is AudienceItem

    override fun onCreateViewHolder(parent: ViewGroup): AvatarViewHolder {
        return AvatarViewHolder(
            parent.context.getInflater().inflate(R.layout.view_event_avatar_tile, parent, false)
        )
    }

    override fun onBindViewHolder(item: AudienceItem, holder: AvatarViewHolder) {
        holder.onBind(item)
    }

    /**
     * inner gives init access to the outer clickListener.
     */
    inner class AvatarViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * These listeners take no item, so a tap on either view fires the same callback no matter
         * what is bound.
         */
        init {
            itemView.findViewById<AvatarImageView>(id.invitee_image).setOnClickListener { clickListener() }
            itemView.findViewById<TextView>(id.extra_count_text).setOnClickListener { clickListener() }
        }

        fun onBind(item: AudienceItem) {
            when (item) {
                is AudienceItem.User -> showUserAvatar(item)
                is AudienceItem.Counter -> showInviteesCount(item)
            }
        }

        private fun showInviteesCount(item: AudienceItem.Counter) {
            // The string resource takes item.count as its argument. For example, a count of 5 is
            // placed into the text shown on the tile.
            val extra = itemView.resources.getString(R.string.EVENT_AVATAR_LIST_EXTRA_COUNT, item.count)
            itemView.extra_count_text.visibility = View.VISIBLE
            itemView.extra_count_text.text = extra
            itemView.invitee_image.visibility = View.GONE
        }

        private fun showUserAvatar(item: AudienceItem.User) {
            itemView.extra_count_text.visibility = View.GONE
            itemView.invitee_image.visibility = View.VISIBLE
            // The avatar loads into the AvatarImageView's target with a placeholder and a circular
            // crop. The placeholder shows until the load completes.
            GlideApp.with(itemView)
                .load(item.avatar)
                .placeholder(R.drawable.icons_user_avatar_placeholder)
                .circleCrop()
                .into(itemView.invitee_image.target)

            // Only ATTEND clears the filter. Any other response draws white_80 over the avatar
            // with SRC_ATOP, which tints its visible pixels. The explicit clear also removes a
            // tint left by an earlier bind of a recycled holder.
            if (item.status == HasEventModel.EventResponse.ATTEND) {
                itemView.invitee_image.clearColorFilter()
            } else {
                itemView.invitee_image.setColorFilter(
                    PorterDuffColorFilter(
                        itemView.context.getColorCompat(R.color.white_80),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
            }
        }
    }
}
