/*
 * Renders the global search feedback row and reports taps on it through the constructor callback.
 * Each holder attaches its click listener once, when it is created. Binding therefore has no
 * per-item work, and the callback receives no item data.
 */
package com.vallelix.ui.globalsearch.adapter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.controller.adapter.delegates.AdapterDelegate
import com.vallelix.extensions.ViewUtils
import com.vallelix.ui.globalsearch.SearchFeedbackUiModel
import nl.vallelix.ryanco.R

class GlobalSearchFeedbackDelegate(
    private val searchFeedbackItemClickListener: () -> Unit
) : AdapterDelegate<SearchFeedbackUiModel, GlobalSearchFeedbackDelegate.ViewHolder> {

    /**
     * Derived from the delegate class's hash code, so every instance reports the same view type.
     */
    override fun getViewType() = GlobalSearchFeedbackDelegate::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is SearchFeedbackUiModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ViewUtils.inflate(parent, R.layout.item_search_feedback))

    override fun onBindViewHolder(item: SearchFeedbackUiModel, holder: ViewHolder) { }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<ConstraintLayout>(nl.vallelix.vallelix.R.id.feedbackSearchContainer).setOnClickListener {
                searchFeedbackItemClickListener.invoke()
            }
        }
    }
}
