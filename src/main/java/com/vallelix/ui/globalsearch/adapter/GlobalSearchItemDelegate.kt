/*
 * Binds SearchItemUiModel results to item_search_result rows, for an adapter that picks a delegate
 * per item. isForViewType claims any SearchItemUiModel, and getViewType gives these rows a number.
 * Each holder keeps the item last bound to it, so its single click listener, set when the holder
 * is made, reports the current item.
 */
package com.vallelix.ui.globalsearch.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.api.GlideApp
import com.vallelix.controller.adapter.delegates.AdapterDelegate
import com.vallelix.extensions.ViewUtils
import com.vallelix.extensions.setVisible
import com.vallelix.ui.globalsearch.SearchItemUiModel
import com.vallelix.ui.view.imageView.AvatarImageView
import nl.vallelix.ryanco.R

/**
 * A search result (user, update, comment, news item, private message): its image, two lines of text and,
 * for messages, the matching part of the body. A tap passes it to [onSearchModelClicked].
 */
class GlobalSearchItemDelegate(
    private val onSearchModelClicked: SearchItemClickListener
) : AdapterDelegate<SearchItemUiModel, GlobalSearchItemDelegate.ViewHolder> {

    /**
     * Every instance of this delegate returns the same view type, taken from the class's hash
     * code.
     */
    override fun getViewType() = GlobalSearchItemDelegate::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is SearchItemUiModel

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(ViewUtils.inflate(parent, R.layout.item_search_result))

    override fun onBindViewHolder(item: SearchItemUiModel, holder: ViewHolder) = holder.bindTo(item)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var item: SearchItemUiModel

        init {
            // The listener is set once per holder, not on every bind, and a tap reads whichever
            // item was bound last.
            itemView.setOnClickListener { onSearchModelClicked(item) }
        }

        fun bindTo(item: SearchItemUiModel) {
            this.item = item
            val imageView = itemView.findViewById<AvatarImageView>(R.id.searchItemImageView)
            // Api images load through Glide, cropped to a circle, with a placeholder shown until
            // they arrive. Local images set their resource id at once.
            when (val image = item.image) {
                is SearchItemUiModel.ImageSource.Api -> GlideApp.with(itemView)
                    .load(image.url)
                    .placeholder(R.drawable.icons_user_avatar_placeholder)
                    .circleCrop()
                    .into(imageView.target)
                is SearchItemUiModel.ImageSource.Local -> imageView.setImageResource(image.iconId)
            }
            itemView.findViewById<TextView>(R.id.searchItemPrimaryTextView).text = item.primaryText
            itemView.findViewById<TextView>(R.id.searchItemSecondaryTextView).apply {
                text = item.secondaryText
                // secondaryText cannot be null here, unlike body below. An empty string hides the
                // line.
                setVisible(item.secondaryText.isNotEmpty())
            }
            itemView.findViewById<TextView>(R.id.searchItemBodyTextView).apply {
                text = item.body
                // The body line is hidden when null or empty. Each bind sets visibility both ways,
                // so a recycled row never keeps the previous item's state.
                setVisible(!item.body.isNullOrEmpty())
            }
        }
    }
}
