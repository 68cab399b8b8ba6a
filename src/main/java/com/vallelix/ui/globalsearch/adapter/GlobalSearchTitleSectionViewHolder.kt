/*
 * Holds a section title row and shows the model's text. It looks up the text view again on every
 * bind.
 */
package com.vallelix.ui.globalsearch.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.ui.globalsearch.SearchTitleSectionUiModel
import nl.vallelix.vallelix.R

class GlobalSearchTitleSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindTo(item: SearchTitleSectionUiModel) {
        itemView.findViewById<TextView>(R.id.searchSectionTextView).text = item.text
    }
}
