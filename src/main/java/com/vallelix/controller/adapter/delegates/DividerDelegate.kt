/*
 * Shows a fixed section divider row in a delegate-based RecyclerView adapter. The single Divider
 * object marks where the row goes, and binding is empty because the row holds no data.
 */
package com.vallelix.controller.adapter.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.extensions.inflater
import nl.vallelix.ryanco.R

class DividerDelegate(private val context: Context) : AdapterDelegate<DividerDelegate.Divider, DividerDelegate.ViewHolder> {

    override fun isForViewType(item: Any, position: Int) = item is Divider

    /**
     * The view type comes from the Divider class's hash code, so it is the same value on every
     * call.
     */
    override fun getViewType() = Divider::class.java.hashCode()

    /**
     * Inflating with a null root means the layout_ attributes on the row's root view are not
     * applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder =
        ViewHolder(context.inflater.inflate(R.layout.row_section_divider, null))

    override fun onBindViewHolder(item: Divider, holder: ViewHolder) {}

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    object Divider
}
