/*
 * Adapter delegate for a poll message tile in the timeline. Each ViewHolder builds one renderer
 * per section of item_poll_tile when it is created, and its init wires the clicks that tiles share
 * through TileViewHolder. On each bind, TileViewHolder.bind stores the item and calls render,
 * which hands the model to the renderers one after another. Votes reach onAnswer through
 * AnswersRenderer, which also gets onClick. Every callback defaults to a lambda that does nothing,
 * so callers pass only the ones they need.
 */
package com.vallelix.controller.adapter.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallelix.controller.adapter.delegates.renderers.AnswersRenderer
import com.vallelix.controller.adapter.delegates.renderers.BodyRenderer
import com.vallelix.controller.adapter.delegates.renderers.BubbleTextRenderer
import com.vallelix.controller.adapter.delegates.renderers.InteractionRenderer
import com.vallelix.controller.adapter.delegates.renderers.OptionsRenderer
import com.vallelix.controller.adapter.delegates.renderers.RestrictionRenderer
import com.vallelix.controller.adapter.delegates.renderers.TileHeaderRenderer
import com.vallelix.controller.adapter.delegates.renderers.TimestampRenderer
import com.vallelix.controller.adapter.delegates.renderers.TranslationRenderer
import com.vallelix.controller.adapter.delegates.renderers.UserAuthorAvatarRenderer
import com.vallelix.extensions.inflater
import com.vallelix.ui.models.Commentable
import com.vallelix.ui.models.HasOptions
import com.vallelix.ui.models.Likeable
import com.vallelix.ui.models.Message
import com.vallelix.ui.models.PollTileUiModel
import com.vallelix.usecase.StringProvider
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * Timeline tile of a poll: author and recipients, time, question, body, the answers to vote on (or their results),
 * likes and comments. [onAnswer] gets the poll, the answer and whether the user had voted already.
 */
class PollTileDelegate(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val onAnswer: (messageEid: String, answerEid: String, isChecked: Boolean) -> Unit = { _, _, _ -> },
    private val onClick: (Message) -> Unit = {},
    private val onMore: (HasOptions) -> Unit = {},
    private val onAuthor: (String) -> Unit = {},
    private val onShowComments: (Commentable) -> Unit = {},
    private val onRecipients: (Message) -> Unit = {},
    private val onLike: (Likeable) -> Unit = {},
    private val onLikers: (Likeable) -> Unit = {}
) : AdapterDelegate<PollTileUiModel, PollTileDelegate.ViewHolder> {

    // The view type is the hash code of the model class, while the answer delegates use their own
    // class hash.
    override fun getViewType() = PollTileUiModel::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is PollTileUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(context.inflater.inflate(R.layout.item_poll_tile, parent, false))

    override fun onBindViewHolder(item: PollTileUiModel, holder: ViewHolder) = holder.bind(item)

    inner class ViewHolder(itemView: View) : TileViewHolder<PollTileUiModel>(itemView) {
        // The renderers are made once per holder and reused for every bind. They capture itemView
        // and the outer delegate's callbacks, which is why ViewHolder is an inner class.
        private val headerRenderer = TileHeaderRenderer<PollTileUiModel>(itemView, onAuthor, onRecipients)
        private val avatarRenderer = UserAuthorAvatarRenderer<PollTileUiModel>(itemView)
        private val bubbleRenderer = BubbleTextRenderer(itemView)
        private val timestampRenderer = TimestampRenderer(itemView, stringProvider)
        private val bodyRenderer = BodyRenderer(itemView, onAuthor, onClick)
        private val translationRenderer = TranslationRenderer(itemView)
        private val answersRenderer = AnswersRenderer(itemView, stringProvider, onAnswer, onClick)
        private val interactionRenderer = InteractionRenderer(itemView)
        private val restrictionRenderer = RestrictionRenderer(itemView, stringProvider)
        private val optionsRenderer = OptionsRenderer(itemView)

        init {
            // onClick serves both the whole tile and the read-more text. The callbacks typed on
            // Message, HasOptions, Likeable and Commentable fit wireTile's (PollTileUiModel) ->
            // Unit parameters because function types accept a supertype in their parameter.
            wireTile(onClick, onMore, onLike, onLikers, onShowComments)
            // An avatar tap goes to openAuthor, which shows a toast instead for an anonymized
            // author and does nothing when the item has no author id.
            onViewClick(id.messageAvatarImageView) { openAuthor(onAuthor) }
        }

        override fun render(item: PollTileUiModel) {
            // The bubble renderer gets only bubbleText, while the header, avatar, body and the
            // other renderers get the whole model.
            bubbleRenderer.render(item.bubbleText)
            headerRenderer.render(item)
            avatarRenderer.render(item)
            timestampRenderer.render(item)
            // The poll question is written straight into titleTextView, with no renderer in
            // between.
            itemView.findViewById<TextView>(id.titleTextView).text = item.title
            bodyRenderer.render(item)
            translationRenderer.render(item)
            answersRenderer.render(item)
            interactionRenderer.render(item.interactions)
            restrictionRenderer.render(item)
            optionsRenderer.render(item)
        }
    }
}
