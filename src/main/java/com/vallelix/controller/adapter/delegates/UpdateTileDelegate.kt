/*
 * Adapter delegate for an update message tile in the timeline, built like the poll tile but
 * showing attachments where the poll shows answers. Each ViewHolder creates its renderers once
 * from itemView and the outer delegate's callbacks, and its init wires the clicks that tiles
 * share. TileViewHolder.bind then stores the item before render passes it through the renderers in
 * turn. Attachment taps are routed to onAttachmentClick, and slider taps to onSliderClick, which
 * has the same shape as SliderAttachmentRenderer's listener.
 */
package com.vallelix.controller.adapter.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.vallelix.controller.adapter.delegates.renderers.AttachmentRenderer
import com.vallelix.controller.adapter.delegates.renderers.BodyRenderer
import com.vallelix.controller.adapter.delegates.renderers.BubbleRenderer
import com.vallelix.controller.adapter.delegates.renderers.InteractionRenderer
import com.vallelix.controller.adapter.delegates.renderers.OptionsRenderer
import com.vallelix.controller.adapter.delegates.renderers.RestrictionRenderer
import com.vallelix.controller.adapter.delegates.renderers.TileHeaderRenderer
import com.vallelix.controller.adapter.delegates.renderers.TimestampRenderer
import com.vallelix.controller.adapter.delegates.renderers.TranslationRenderer
import com.vallelix.controller.adapter.delegates.renderers.UserAuthorAvatarRenderer
import com.vallelix.extensions.inflater
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.Commentable
import com.vallelix.ui.models.HasOptions
import com.vallelix.ui.models.Likeable
import com.vallelix.ui.models.Message
import com.vallelix.ui.models.UpdateTileUiModel
import com.vallelix.usecase.StringProvider
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * Timeline tile of an update: author and recipients, time, body with its translation, attachments, likes and comments.
 */
class UpdateTileDelegate(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val onClick: (Message) -> Unit = UpdateTileDelegateClosure,
    private val onMore: (HasOptions) -> Unit = UpdateTileDelegateClosure2,
    private val onAuthor: (String) -> Unit = UpdateTileDelegateClosure3,
    private val onShowComments: (Commentable) -> Unit = UpdateTileDelegateClosure4,
    private val onRecipients: (Message) -> Unit = UpdateTileDelegateClosure5,
    private val onLike: (Likeable) -> Unit = UpdateTileDelegateClosure6,
    private val onLikers: (Likeable) -> Unit = UpdateTileDelegateClosure7,
    private val onAttachmentClick: (AttachmentUiModel) -> Unit = UpdateTileDelegateClosure8,
    private val onSliderClick: (AttachmentUiModel.Slider, Int) -> Unit = UpdateTileDelegateClosure9
) : AdapterDelegate<UpdateTileUiModel, UpdateTileDelegate.ViewHolder> {

    /**
     * Keyed on the model class, like PollTileDelegate, so one adapter can host both tiles under
     * separate view types.
     */
    override fun getViewType() = UpdateTileUiModel::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is UpdateTileUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(context.inflater.inflate(R.layout.item_update_tile, parent, false))

    override fun onBindViewHolder(item: UpdateTileUiModel, holder: ViewHolder) = holder.bind(item)

    inner class ViewHolder(itemView: View) : TileViewHolder<UpdateTileUiModel>(itemView) {
        private val headerRenderer = TileHeaderRenderer<UpdateTileUiModel>(itemView, onAuthor, onRecipients)
        private val avatarRenderer = UserAuthorAvatarRenderer<UpdateTileUiModel>(itemView)
        private val bubbleRenderer = BubbleRenderer(itemView)
        private val timestampRenderer = TimestampRenderer(itemView, stringProvider)
        private val bodyRenderer = BodyRenderer(itemView, onAuthor, onClick)
        private val translationRenderer = TranslationRenderer(itemView)
        // The cast requires the root of item_update_tile to be a ViewGroup; otherwise creating the
        // holder throws ClassCastException.
        private val attachmentRenderer = AttachmentRenderer(itemView as ViewGroup, onAttachmentClick, onSliderClick)
        private val interactionRenderer = InteractionRenderer(itemView)
        private val restrictionRenderer = RestrictionRenderer(itemView, stringProvider)
        private val optionsRenderer = OptionsRenderer(itemView)

        init {
            // Same shared wiring as the poll tile: the tile body and the read-more text open the
            // update, and the other views go to options, like, likers and comments.
            wireTile(onClick, onMore, onLike, onLikers, onShowComments)
            // Unlike onViewClick, this lookup is not null-safe, so the layout must contain
            // messageAvatarImageView or the holder's construction fails.
            itemView.findViewById<View>(id.messageAvatarImageView).setOnClickListener(UpdateTileDelegateViewHolderClosure5(this))
        }

        override fun render(item: UpdateTileUiModel) {
            // This tile passes item.bubble to BubbleRenderer, whereas the poll tile passes
            // bubbleText to BubbleTextRenderer.
            bubbleRenderer.render(item.bubble)
            headerRenderer.render(item)
            avatarRenderer.render(item)
            timestampRenderer.render(item)
            bodyRenderer.render(item)
            translationRenderer.render(item)
            // Attachments are rendered after the body and the translation and before the
            // interaction counters.
            attachmentRenderer.render(item)
            interactionRenderer.render(item.interactions)
            restrictionRenderer.render(item)
            optionsRenderer.render(item)
        }

        // Public wrapper around the protected openAuthor, so code outside the holder can start the
        // author navigation with this delegate's onAuthor. It does nothing when the item has no
        // author id.
        fun navigateToAuthor() = openAuthor(onAuthor)
    }
}
