/*
 * Renders section title rows in global search results. It claims any SearchTitleSectionUiModel,
 * inflates the section layout and passes the model to GlobalSearchTitleSectionViewHolder for
 * binding.
 */
package com.vallelix.ui.globalsearch.adapter

import android.view.ViewGroup
import com.vallelix.controller.adapter.delegates.AdapterDelegate
import com.vallelix.extensions.ViewUtils
import com.vallelix.ui.globalsearch.SearchTitleSectionUiModel
import nl.vallelix.ryanco.R

class GlobalSearchTitleSectionDelegate : AdapterDelegate<SearchTitleSectionUiModel, GlobalSearchTitleSectionViewHolder> {
    /**
     * Taken from the class hash code, so it is the same for every instance.
     */
    override fun getViewType() = GlobalSearchTitleSectionDelegate::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is SearchTitleSectionUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        GlobalSearchTitleSectionViewHolder(ViewUtils.inflate(parent, R.layout.section_search_result))

    override fun onBindViewHolder(item: SearchTitleSectionUiModel, holder: GlobalSearchTitleSectionViewHolder) {
        holder.bindTo(item)
    }
}
