/*
 * Shows pinned news items in the same item_news_list layout as unpinned ones. bindNews fills every
 * shared part, and then the pinned-by line is set. isForViewType accepts only a NewsModel with
 * pinned set, while NewsItemAdapterDelegate takes only one with pinned unset, so each news item
 * goes to exactly one of the two.
 */
package com.vallelix.controller.adapter.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.extensions.inflater
import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.NewsModel
import com.vallelix.storage.repository.featuretoggle.FeatureToggleModel
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * A pinned news item, shown on top of the news list like [NewsItemAdapterDelegate] does with a
 * "pinned by" line in the network colour.
 */
class NewsHeaderAdapterDelegate(
    private val listener: OnNewsClicked,
    private val toolbarBgColor: Int,
    private val featureToggleModel: FeatureToggleModel
) : AdapterDelegate<NewsModel, NewsHeaderAdapterDelegate.ViewHolder> {

    interface OnNewsClicked {
        fun onNewsItemClicked(news: NewsModel)
    }

    /**
     * Keyed on the delegate class rather than on NewsModel, since both news delegates take
     * NewsModel and each needs its own view type.
     */
    override fun getViewType() = NewsHeaderAdapterDelegate::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is NewsModel && item.pinned

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(parent.context.inflater.inflate(R.layout.item_news_list, parent, false))

    override fun onBindViewHolder(item: NewsModel, holder: ViewHolder) {
        // The listener is set on every bind so it captures the item now shown in this recycled
        // view.
        holder.itemView.setOnClickListener { listener.onNewsItemClicked(item) }
        bindNews(holder.itemView, item, toolbarBgColor, featureToggleModel)
        holder.itemView.findViewById<TextView>(id.newsPinnedTextView).apply {
            val pinner = item.pinner
            // Without a pinner the line is hidden and its text set to null; otherwise the pinner's
            // full name fills NEWS_PIN_HEADER_OTHER, tinted with the toolbar colour.
            setVisible(pinner != null)
            text = pinner?.let { context.getString(R.string.NEWS_PIN_HEADER_OTHER, it.name.fullName) }
            setTextColor(toolbarBgColor)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
