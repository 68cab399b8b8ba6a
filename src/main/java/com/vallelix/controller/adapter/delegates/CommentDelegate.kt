/*
 * Shows one comment in a message's comment list, using the item_comment layout. Renderers built
 * once per holder draw the avatar, time, body, translation, attachments, options and deleted
 * state, and render sets the author name and the like row itself. Click handlers are attached once
 * in init: the more, like, likers and read-more taps go to the constructor callbacks with the
 * bound model, while the avatar and name listeners are built from the holder. The body's message
 * handler is onExpand rather than an open action, so a tap on a comment expands it.
 */
package com.vallelix.controller.adapter.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.vallelix.controller.adapter.delegates.renderers.AttachmentRenderer
import com.vallelix.controller.adapter.delegates.renderers.BodyRenderer
import com.vallelix.controller.adapter.delegates.renderers.DeletableRenderer
import com.vallelix.controller.adapter.delegates.renderers.OptionsRenderer
import com.vallelix.controller.adapter.delegates.renderers.TimestampRenderer
import com.vallelix.controller.adapter.delegates.renderers.TranslationRenderer
import com.vallelix.controller.adapter.delegates.renderers.UserAuthorAvatarRenderer
import com.vallelix.extensions.inflater
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.CommentUiModel
import com.vallelix.ui.models.HasOptions
import com.vallelix.ui.models.Likeable
import com.vallelix.ui.models.Message
import com.vallelix.usecase.StringProvider
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * A comment in the comment list of a message: author, time, body (expanded by [onExpand] when it is too long)
 * with its translation, attachments and likes. A deleted comment shows only who deleted it.
 */
class CommentDelegate(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val onMore: (HasOptions) -> Unit = CommentDelegateClosure,
    private val onAuthor: (String) -> Unit = CommentDelegateClosure2,
    private val onLike: (Likeable) -> Unit = CommentDelegateClosure3,
    private val onLikers: (Likeable) -> Unit = CommentDelegateClosure4,
    private val onAttachmentClick: (AttachmentUiModel) -> Unit = CommentDelegateClosure5,
    private val onSliderClick: (AttachmentUiModel.Slider, Int) -> Unit = CommentDelegateClosure6,
    private val onExpand: (Message) -> Unit = CommentDelegateClosure7
) : AdapterDelegate<CommentUiModel, CommentDelegate.ViewHolder> {

    /**
     * Keyed on the model class hash, so all CommentUiModel rows share one view type and one holder
     * pool.
     */
    override fun getViewType() = CommentUiModel::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is CommentUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(context.inflater.inflate(R.layout.item_comment, parent, false))

    override fun onBindViewHolder(item: CommentUiModel, holder: ViewHolder) = holder.bind(item)

    inner class ViewHolder(itemView: View) : TileViewHolder<CommentUiModel>(itemView) {
        private val avatarRenderer = UserAuthorAvatarRenderer<CommentUiModel>(itemView)
        private val timestampRenderer = TimestampRenderer(itemView, stringProvider)
        // onExpand stands where the tile delegates pass onClick, so a tap on the body and a tap on
        // read more both reach onExpand.
        private val bodyRenderer = BodyRenderer(itemView, onAuthor, onExpand)
        private val translationRenderer = TranslationRenderer(itemView)
        private val attachmentRenderer = AttachmentRenderer(itemView as ViewGroup, onAttachmentClick, onSliderClick)
        private val deletableRenderer = DeletableRenderer(itemView)
        private val optionsRenderer = OptionsRenderer(itemView)

        init {
            onViewClick(id.headerOptionsCompatImageButton, onMore)
            onViewClick(id.likeImageButton, onLike)
            onViewClick(id.countersLikesTextView, onLikers)
            onViewClick(id.message_read_more_text, onExpand)
            // These two listeners take the holder itself as their argument, not one of the
            // constructor callbacks.
            itemView.findViewById<View>(id.messageAvatarImageView).setOnClickListener(CommentDelegateViewHolderClosure4(this))
            itemView.findViewById<View>(id.messageHeaderTextView).setOnClickListener(CommentDelegateViewHolderClosure6(this))
        }

        override fun render(item: CommentUiModel) {
            // No renderer in this holder sets the name, so it is written here on every bind.
            itemView.findViewById<TextView>(id.messageHeaderTextView).text = item.authorName
            avatarRenderer.render(item)
            timestampRenderer.render(item)
            bodyRenderer.render(item)
            translationRenderer.render(item)
            attachmentRenderer.render(item)
            optionsRenderer.render(item)

            // Selected marks the user's own like; a locked comment keeps the button but disables
            // it, so no new like can be sent.
            itemView.findViewById<ImageButton>(id.likeImageButton).apply {
                isSelected = item.isLiked
                isEnabled = !item.isLocked
            }
            itemView.findViewById<TextView>(id.countersLikesTextView).text = item.likersText
            // Deleted comments hide the like row; the divider only separates the button from a count
            deletableRenderer.render(item)
            // For a comment that isn't deleted, the count and its divider show only when
            // likersText has text: "3 likes" shows both, while null or "" hides both. The
            // separator view is hidden in every such case.
            if (!item.isDeleted()) {
                itemView.findViewById<View>(id.countersLikesTextView).setVisible(!item.likersText.isNullOrEmpty())
                itemView.findViewById<View>(id.commentLikesDividerTextView).setVisible(!item.likersText.isNullOrEmpty())
                itemView.findViewById<View>(id.counterLikesSeparatorView).setVisible(false)
            }
        }

        fun navigateToAuthor() = openAuthor(onAuthor)
    }
}
