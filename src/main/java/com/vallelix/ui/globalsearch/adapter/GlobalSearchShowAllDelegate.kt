/*
 * Binds SearchShowAllSectionUiModel items to item_search_show_all rows. Each row shows the item's
 * text in the network's link colour, and a tap passes the item's type to onShowAllClicked.
 */
package com.vallelix.ui.globalsearch.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.controller.adapter.delegates.AdapterDelegate
import com.vallelix.extensions.ViewUtils
import com.vallelix.ui.globalsearch.SearchItemUiModel
import com.vallelix.ui.globalsearch.SearchShowAllSectionUiModel
import com.vallelix.util.NetworkColors
import nl.vallelix.ryanco.R

/**
 * The "show all" line under a section of search results; a tap opens all the results of that type.
 */
class GlobalSearchShowAllDelegate(
    private val onShowAllClicked: (SearchItemUiModel.SearchItemType) -> Unit
) : AdapterDelegate<SearchShowAllSectionUiModel, GlobalSearchShowAllDelegate.ViewHolder> {

    override fun getViewType() = GlobalSearchShowAllDelegate::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is SearchShowAllSectionUiModel

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(ViewUtils.inflate(parent, R.layout.item_search_show_all))

    override fun onBindViewHolder(item: SearchShowAllSectionUiModel, holder: ViewHolder) = holder.bindTo(item)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var item: SearchShowAllSectionUiModel

        init {
            // Only the section type leaves this class, not the whole item. The listener is set
            // once and reads the item bound last.
            itemView.setOnClickListener { onShowAllClicked(item.type) }
        }

        fun bindTo(item: SearchShowAllSectionUiModel) {
            this.item = item
            itemView.findViewById<TextView>(R.id.searchShowAllTextView).apply {
                text = item.text
                // The colour is read again on every bind, so a rebound row picks up the current
                // network link colour.
                setTextColor(NetworkColors.getInstance().networkLinkColor)
            }
        }
    }
}
