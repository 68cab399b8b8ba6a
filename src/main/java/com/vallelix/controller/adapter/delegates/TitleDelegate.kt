/*
 * Shows Title items as rows from the row_title layout. It claims any item that is a Title and
 * binds that title's text into titleTextView.
 */
package com.vallelix.controller.adapter.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.extensions.inflater
import kotlinx.android.synthetic.main.row_title.view.*
import nl.vallelix.vallelix.R

class TitleDelegate(private val context: Context) : AdapterDelegate<Title, TitleDelegate.ViewHolder> {

    override fun getViewType(): Int =
        Title::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int): Boolean = item is Title

    override fun onCreateViewHolder(group: ViewGroup): ViewHolder {
        // Inflating with a null root means the group argument goes unused, and the root's layout
        // attributes are not turned into layout params at this step.
        val view = context.inflater.inflate(R.layout.row_title, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: Title, holder: ViewHolder) = holder.bind(item)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(title: Title) = with(itemView) {
            titleTextView.text = title.title
        }
    }
}
