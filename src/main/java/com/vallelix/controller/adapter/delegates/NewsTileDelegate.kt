/*
 * Shows a news item as a timeline tile, using the item_news_tile layout. As in the other tile
 * delegates, the renderers are built once per holder and reused, and taps are wired in init to the
 * constructor callbacks; every default callback is an empty lambda, so a tap without a handler
 * does nothing. Attachments aren't opened one at a time: any tap on them opens the whole tile
 * through onClick. The info line under the title shows the scheduled publish time when there is
 * one, and otherwise who has read and acknowledged the item.
 */
package com.vallelix.controller.adapter.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallelix.controller.adapter.delegates.renderers.AckNewsLabelRenderer
import com.vallelix.controller.adapter.delegates.renderers.AttachmentRenderer
import com.vallelix.controller.adapter.delegates.renderers.BodyRenderer
import com.vallelix.controller.adapter.delegates.renderers.BubbleRenderer
import com.vallelix.controller.adapter.delegates.renderers.HeaderImageRenderer
import com.vallelix.controller.adapter.delegates.renderers.InteractionRenderer
import com.vallelix.controller.adapter.delegates.renderers.OptionsRenderer
import com.vallelix.controller.adapter.delegates.renderers.RecipientRenderer
import com.vallelix.controller.adapter.delegates.renderers.RestrictionRenderer
import com.vallelix.controller.adapter.delegates.renderers.TimestampRenderer
import com.vallelix.controller.adapter.delegates.renderers.TranslationRenderer
import com.vallelix.controller.adapter.delegates.renderers.UserAuthorAvatarRenderer
import com.vallelix.extensions.inflater
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.Commentable
import com.vallelix.ui.models.HasOptions
import com.vallelix.ui.models.Likeable
import com.vallelix.ui.models.Message
import com.vallelix.ui.models.NewsTileUiModel
import com.vallelix.usecase.StringProvider
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * Timeline tile of a news item: header image, recipients, acknowledgement badge, title, author and time,
 * readers, body with its translation, attachments, likes and comments.
 */
class NewsTileDelegate(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val onClick: (Message) -> Unit = {},
    private val onMore: (HasOptions) -> Unit = {},
    private val onAuthor: (String) -> Unit = {},
    private val onShowComments: (Commentable) -> Unit = {},
    private val onRecipients: (Message) -> Unit = {},
    private val onLike: (Likeable) -> Unit = {},
    private val onLikers: (Likeable) -> Unit = {}
) : AdapterDelegate<NewsTileUiModel, NewsTileDelegate.ViewHolder> {

    // Keyed on the model class hash, so all NewsTileUiModel rows share one view type.
    override fun getViewType() = NewsTileUiModel::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is NewsTileUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(context.inflater.inflate(R.layout.item_news_tile, parent, false))

    override fun onBindViewHolder(item: NewsTileUiModel, holder: ViewHolder) = holder.bind(item)

    inner class ViewHolder(itemView: View) : TileViewHolder<NewsTileUiModel>(itemView) {
        private val headerImageRenderer = HeaderImageRenderer(itemView)
        private val recipientRenderer = RecipientRenderer(itemView)
        private val ackNewsLabelRenderer = AckNewsLabelRenderer(itemView)
        private val avatarRenderer = UserAuthorAvatarRenderer<NewsTileUiModel>(itemView)
        private val bubbleRenderer = BubbleRenderer(itemView)
        private val timestampRenderer = TimestampRenderer(itemView, stringProvider)
        private val bodyRenderer = BodyRenderer(itemView, onAuthor, onClick)
        private val translationRenderer = TranslationRenderer(itemView)
        // Both attachment handlers ignore their arguments and call onClick with the holder's item,
        // so a tap on any attachment or slider page opens the news item as a whole.
        private val attachmentRenderer = AttachmentRenderer(itemView as ViewGroup, { onClick(item) }, { _, _ -> onClick(item) })
        private val interactionRenderer = InteractionRenderer(itemView)
        private val restrictionRenderer = RestrictionRenderer(itemView, stringProvider)
        private val optionsRenderer = OptionsRenderer(itemView)

        init {
            wireTile(onClick, onMore, onLike, onLikers, onShowComments)
            onViewClick(id.recipientLabelTextView, onRecipients)
            // The avatar and the author name both open the author through openAuthor with
            // onAuthor.
            onViewClick(id.messageAvatarImageView) { openAuthor(onAuthor) }
            onViewClick(id.messageHeaderTextView) { openAuthor(onAuthor) }
        }

        override fun render(item: NewsTileUiModel) {
            bubbleRenderer.render(item.bubble)
            headerImageRenderer.render(item.headerImageUrl)
            // Without a header image url the image view is hidden.
            itemView.findViewById<View>(id.headerImageView).setVisible(item.headerImageUrl != null)
            recipientRenderer.render(item.recipientsBadge)
            ackNewsLabelRenderer.render(item)
            itemView.findViewById<TextView>(id.titleTextView).text = item.title
            itemView.findViewById<TextView>(id.messageHeaderTextView).text = item.authorName
            avatarRenderer.render(item)
            timestampRenderer.render(item)

            // Scheduled time, or who read and acknowledged it
            val info = item.publishTimeInfo
                ?: listOfNotNull(item.authorVisibleInfo.readBy, item.authorVisibleInfo.acknowledgedBy)
                    .joinToString(" ${context.getString(R.string.unicode_middle_dot)} ")
            // With publishTimeInfo null, readBy "10 read" and acknowledgedBy null, info is just
            // "10 read"; if both are null it is "", and the line is hidden.
            itemView.findViewById<TextView>(id.newsInfoTextView).apply {
                text = info
                setVisible(info.isNotEmpty())
            }

            bodyRenderer.render(item)
            translationRenderer.render(item)
            attachmentRenderer.render(item)
            interactionRenderer.render(item.interactions)
            restrictionRenderer.render(item)
            optionsRenderer.render(item)
        }
    }
}
