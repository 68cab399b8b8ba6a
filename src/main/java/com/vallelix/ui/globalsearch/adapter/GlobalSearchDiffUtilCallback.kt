/*
 * Lets DiffUtil compare two snapshots of global search rows. areItemsTheSame pairs rows by kind
 * plus one key per kind: target eid for results, text for section titles, type for show-all rows,
 * and kind alone for the feedback row. areContentsTheSame then applies plain equality to each
 * matched pair. A null old entry or an unhandled kind never matches.
 */
package com.vallelix.ui.globalsearch.adapter

import androidx.recyclerview.widget.DiffUtil
import com.vallelix.ui.globalsearch.SearchFeedbackUiModel
import com.vallelix.ui.globalsearch.SearchItemUiModel
import com.vallelix.ui.globalsearch.SearchShowAllSectionUiModel
import com.vallelix.ui.globalsearch.SearchTitleSectionUiModel
import com.vallelix.ui.globalsearch.SearchUiModel

class GlobalSearchDiffUtilCallback(
    private val oldItems: List<SearchUiModel?>,
    private val newItems: List<SearchUiModel>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return when (oldItem) {
            is SearchItemUiModel -> if (newItem !is SearchItemUiModel) {
                false
            } else {
                oldItem.targetEid == newItem.targetEid
            }
            is SearchTitleSectionUiModel -> if (newItem !is SearchTitleSectionUiModel) {
                false
            } else {
                oldItem.text == newItem.text
            }
            // Matched by value rather than by type, so any feedback row in the new list counts as
            // the same row.
            SearchFeedbackUiModel -> newItem is SearchFeedbackUiModel
            is SearchShowAllSectionUiModel -> newItem is SearchShowAllSectionUiModel &&
                    oldItem.type == newItem.type
            else -> false
        }
    }

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. For example, a result with
     * the same targetEid but changed fields stays in place and is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
