/*
 * Adapter delegate that turns GroupOptionUiModel items into option rows. It claims any item of
 * that type, inflates the row layout and gives each new holder the click handler passed in at
 * construction.
 */
package com.vallelix.ui.fragments.options.group

import android.view.ViewGroup
import com.vallelix.controller.adapter.delegates.AdapterDelegate
import com.vallelix.extensions.inflater
import com.vallelix.usecase.GroupOptionType
import nl.vallelix.ryanco.R

class GroupOptionDelegate(private val clickHandler: (GroupOptionType) -> Unit) :
    AdapterDelegate<GroupOptionUiModel, GroupOptionViewHolder> {

    /**
     * The class's hash code serves as the view type id, so every instance of this delegate reports
     * the same type.
     */
    override fun getViewType(): Int =
        GroupOptionDelegate::class.java.hashCode()

    override fun isForViewType(item: Any, viewType: Int): Boolean {
        return item is GroupOptionUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): GroupOptionViewHolder {
        val itemView = parent.context.inflater.inflate(R.layout.item_group_option, parent, false)
        return GroupOptionViewHolder(itemView, clickHandler)
    }

    override fun onBindViewHolder(item: GroupOptionUiModel, holder: GroupOptionViewHolder) {
        holder.bindTo(item)
    }
}
