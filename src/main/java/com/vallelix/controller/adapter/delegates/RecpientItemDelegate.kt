/*
 * Renders RecipientItemUiModel rows from the row_group_item layout inside a delegate-based
 * RecyclerView adapter. The adapter picks this delegate through isForViewType, builds holders with
 * onCreateViewHolder, then calls onBindViewHolder, which stores the item in the holder and shows
 * its avatar and name. A tap on a row passes the item that holder was last bound to into
 * recipientClickListener.
 */
package com.vallelix.controller.adapter.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.api.GlideApp
import com.vallelix.extensions.inflater
import com.vallelix.ui.models.RecipientItemUiModel
import kotlinx.android.synthetic.main.row_group_item.view.*
import nl.vallelix.vallelix.R

class RecpientItemDelegate(
    val recipientClickListener: (RecipientItemUiModel) -> Unit
) : AdapterDelegate<RecipientItemUiModel, RecpientItemDelegate.ViewHolder> {

    /**
     * The view type id is the hash of the model class, so every recipient row shares one id.
     */
    override fun getViewType(): Int =
        RecipientItemUiModel::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int): Boolean = item is RecipientItemUiModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(with(parent.context.inflater) { inflate(R.layout.row_group_item, parent, false) })

    override fun onBindViewHolder(item: RecipientItemUiModel, holder: ViewHolder) = holder.bind(item)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var item: RecipientItemUiModel
        init {
            itemView.setOnClickListener {
                // The item is read when the tap happens, so bind must run before any tap because
                // item is lateinit.
                recipientClickListener(item)
            }
            with(itemView) {
                // The shared layout's status and description views are hidden once per holder, and
                // bind never shows them again.
                statusContainerLinearLayout.visibility = View.GONE
                groupDesctiptionTextView.visibility = View.GONE
            }
        }
        fun bind(item: RecipientItemUiModel) = with(itemView) {
            this@ViewHolder.item = item
            GlideApp.with(this)
                .load(item.avatar)
                .placeholder(R.drawable.grey_circle)
                .circleCrop()
                .into(groupAvatar.target)
            groupNameTextView.text = item.name
        }
    }
}
