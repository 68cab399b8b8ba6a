/*
 * Binds FileUiModel items into file list rows: any FileUiModel is claimed, the row layout is
 * inflated, and binding fills the title, description and a mime-type icon. The constructor's click
 * listener is handed to every holder, which reports the model it was last bound to.
 */
package com.vallelix.controller.adapter.delegates

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallelix.extensions.inflater
import com.vallelix.extensions.ViewUtils
import com.vallelix.ui.models.FileUiModel
import com.vallelix.util.FileUtils

import kotlinx.android.synthetic.main.row_item_file_list.view.*

import nl.vallelix.ryanco.R

class FileDelegate(private val listener: (FileUiModel) -> Unit = {}) : AdapterDelegate<FileUiModel, FileDelegate.ViewHolder> {
    // Uses the hash code of FileUiModel's class, so every row from this delegate shares one view
    // type.
    override fun getViewType() = FileUiModel::class.java.hashCode()

    override fun isForViewType(item: Any, viewType: Int) = item is FileUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
            ViewHolder(parent.context.inflater.inflate(R.layout.row_item_file_list, parent, false), listener)

    override fun onBindViewHolder(item: FileUiModel, holder: ViewHolder) {
        holder.bind(item)
    }

    class ViewHolder(itemView: View, listener: (FileUiModel) -> Unit) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set by bind; a click before the first bind would throw, since the property is lateinit.
         */
        private lateinit var item: FileUiModel
        init {
            itemView.setOnClickListener {
                listener.invoke(item)
            }
        }
        fun bind(file: FileUiModel) {
            item = file

            itemView.item_name.text = file.title
            itemView.item_description.text = file.description
            // A null or empty description hides its view.
            ViewUtils.setVisible(itemView.item_description, !file.description.isNullOrEmpty())

            val icon = FileUtils.getIconForMimeType(file.mimeType)
            itemView.item_image.setImageResource(icon.smallIconResId)
        }
    }
}
