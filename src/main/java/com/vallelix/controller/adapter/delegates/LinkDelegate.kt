/*
 * Shows a featured link in the row layout of the file list: the title as the name and the url as
 * the description. The holder stores the bound link in item, and the listener set once in init
 * passes that current link on, so a recycled row reports the link it shows now. The default
 * listener does nothing.
 */
package com.vallelix.controller.adapter.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.extensions.inflater
import com.vallelix.viewmodel.featured.LinkUiModel
import nl.vallelix.ryanco.R

/**
 * A featured link: its title and address, in the row layout of the featured files. A tap opens it.
 */
class LinkDelegate(
    private val context: Context,
    private val listener: (LinkUiModel) -> Unit = {}
) : AdapterDelegate<LinkUiModel, LinkDelegate.ViewHolder> {

    // Keyed on the model class hash, so every LinkUiModel row shares one view type.
    override fun getViewType() = LinkUiModel::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is LinkUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(context.inflater.inflate(R.layout.row_item_file_list, parent, false))

    override fun onBindViewHolder(item: LinkUiModel, holder: ViewHolder) = holder.bind(item)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var item: LinkUiModel

        init {
            itemView.setOnClickListener { listener(item) }
        }

        fun bind(link: LinkUiModel) {
            item = link
            itemView.findViewById<TextView>(R.id.item_name).text = link.title
            itemView.findViewById<TextView>(R.id.item_description).text = link.url
            // Every link gets the same unknown-file drawable as its icon.
            itemView.findViewById<ImageView>(R.id.item_image).setImageResource(R.drawable.ic_file_unknown)
        }
    }
}
