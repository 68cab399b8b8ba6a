/*
 * Shows unpinned news items in the item_news_list layout; pinned ones fail isForViewType here and
 * go to NewsHeaderAdapterDelegate. Both delegates set a click listener on each bind and then call
 * bindNews, which fills every part of the row that the two share. bindNews takes the toolbar
 * colour and the feature toggles from its caller, so the badge colour and the acknowledgement
 * badge follow the values the delegate was built with.
 */
package com.vallelix.controller.adapter.delegates

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.api.GlideApp
import com.vallelix.extensions.beautify
import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.inflater
import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.HasStatusModel
import com.vallelix.model.domain.NewsModel
import com.vallelix.storage.repository.featuretoggle.FeatureToggleModel
import com.vallelix.util.DateUtil
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * A news item in the news list: thumbnail, title (bold while unread), author and time or the scheduled time,
 * the acknowledgement badge (when that feature is on), likes and comments.
 * Pinned items are shown by [NewsHeaderAdapterDelegate].
 */
class NewsItemAdapterDelegate(
    private val listener: OnNewsClicked,
    private val toolbarBgColor: Int,
    private val featureToggleModel: FeatureToggleModel
) : AdapterDelegate<NewsModel, NewsItemAdapterDelegate.ViewHolder> {

    interface OnNewsClicked {
        fun onNewsItemClicked(news: NewsModel)
    }

    /**
     * Keyed on the delegate class, not on NewsModel, so it doesn't collide with the pinned
     * delegate's view type.
     */
    override fun getViewType() = NewsItemAdapterDelegate::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is NewsModel && !item.pinned

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(parent.context.inflater.inflate(R.layout.item_news_list, parent, false))

    override fun onBindViewHolder(item: NewsModel, holder: ViewHolder) {
        holder.itemView.setOnClickListener { listener.onNewsItemClicked(item) }
        bindNews(holder.itemView, item, toolbarBgColor, featureToggleModel)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

/** Binds [news] into a view of the item_news_list layout. */
internal fun bindNews(view: View, news: NewsModel, toolbarBgColor: Int, featureToggleModel: FeatureToggleModel) {
    val context = view.context
    val image = view.findViewById<ImageView>(id.headerImageView)
    // The image view is hidden without a header image; otherwise Glide shows the placeholder until
    // the image arrives.
    image.setVisible(news.headerImage != null)
    GlideApp.with(view).load(news.headerImage).placeholder(R.drawable.image_placeholder).into(image)

    view.findViewById<TextView>(id.titleTextView).apply {
        text = news.title
        // Unread items are bold, read ones normal.
        setTypeface(null, if (news.isRead) Typeface.NORMAL else Typeface.BOLD)
    }

    view.findViewById<TextView>(id.newsInfoTextView).text =
        if (news.status == HasStatusModel.Status.SCHEDULED) {
            context.getString(R.string.NEWS_SCHEDULED_FOR, news.publishAt?.toInstant()?.beautify(context, true))
        } else {
            "${news.authorName} ${context.getString(R.string.unicode_middle_dot)} ${DateUtil.timeSince(context, news.createdDate.time)}"
        }

    view.findViewById<TextView>(id.ackNewsTextView).apply {
        // The badge shows only when both the feature toggle and the item allow acknowledgement,
        // but its text and colour are set in every case: green once the user has acknowledged, the
        // toolbar colour while still to acknowledge.
        setVisible(featureToggleModel.acknowledgeableNews && news.isAcknowledgeable)
        if (news.isAcknowledgedByUser) {
            setText(R.string.NEWS_ITEM_BADGE_ACKNOWLEDGED)
            setTextColor(context.getColorCompat(R.color.green_success))
        } else {
            setText(R.string.NEWS_ITEM_BADGE_TO_ACKNOWLEDGE)
            setTextColor(toolbarBgColor)
        }
    }

    // Zero counts are dropped and the rest joined with a middle dot: 3 likes and 0 comments give
    // only the likes text, 2 and 4 give both with a dot between, and 0 and 0 give an empty string.
    view.findViewById<TextView>(id.newsCountersTextView).text = listOfNotNull(
        news.numLikes.takeIf { it > 0 }?.let { context.resources.getQuantityString(R.plurals.NUMBER_OF_LIKES, it, it) },
        news.numComments.takeIf { it > 0 }?.let { context.resources.getQuantityString(R.plurals.NUMBER_OF_COMMENTS, it, it) }
    ).joinToString(" ${context.getString(R.string.unicode_middle_dot)} ")
}
