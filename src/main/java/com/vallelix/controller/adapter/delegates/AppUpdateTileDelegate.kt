/*
 * Shows a timeline tile for an update that an app posted, using the item_update_tile layout and a
 * set of renderers, one for each part of the tile. The adapter picks this delegate for each
 * AppUpdateTileUiModel through isForViewType and getViewType. onCreateViewHolder inflates the view
 * once, and each bind hands the model to the holder, which runs every renderer over it. Taps are
 * wired once, in the holder's init, to the callbacks given to the constructor, so every row of one
 * delegate shares the same handlers.
 */
package com.vallelix.controller.adapter.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.vallelix.controller.adapter.delegates.renderers.AttachmentRenderer
import com.vallelix.controller.adapter.delegates.renderers.AuthorAvatarRenderer
import com.vallelix.controller.adapter.delegates.renderers.BodyRenderer
import com.vallelix.controller.adapter.delegates.renderers.BubbleRenderer
import com.vallelix.controller.adapter.delegates.renderers.InteractionRenderer
import com.vallelix.controller.adapter.delegates.renderers.OptionsRenderer
import com.vallelix.controller.adapter.delegates.renderers.RestrictionRenderer
import com.vallelix.controller.adapter.delegates.renderers.TileHeaderRenderer
import com.vallelix.controller.adapter.delegates.renderers.TimestampRenderer
import com.vallelix.controller.adapter.delegates.renderers.TranslationRenderer
import com.vallelix.extensions.inflater
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.Commentable
import com.vallelix.ui.models.HasOptions
import com.vallelix.ui.models.Likeable
import com.vallelix.ui.models.Message
import com.vallelix.ui.models.AppUpdateTileUiModel
import com.vallelix.usecase.StringProvider
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * Timeline tile of an update that an app posted: like an update tile, with the app as its author.
 */
class AppUpdateTileDelegate(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val onClick: (Message) -> Unit = AppUpdateTileDelegateClosure,
    private val onMore: (HasOptions) -> Unit = AppUpdateTileDelegateClosure2,
    private val onAuthor: (String) -> Unit = AppUpdateTileDelegateClosure3,
    private val onNavigateToApp: (String) -> Unit = AppUpdateTileDelegateClosure4,
    private val onShowComments: (Commentable) -> Unit = AppUpdateTileDelegateClosure5,
    private val onRecipients: (Message) -> Unit = AppUpdateTileDelegateClosure6,
    private val onLike: (Likeable) -> Unit = AppUpdateTileDelegateClosure7,
    private val onLikers: (Likeable) -> Unit = AppUpdateTileDelegateClosure8,
    private val onAttachmentClick: (AttachmentUiModel) -> Unit = AppUpdateTileDelegateClosure9,
    private val onSliderClick: (AttachmentUiModel.Slider, Int) -> Unit = AppUpdateTileDelegateClosure10
) : AdapterDelegate<AppUpdateTileUiModel, AppUpdateTileDelegate.ViewHolder> {

    /**
     * The view type is the hash of the model class, so every AppUpdateTileUiModel shares one type
     * and one pool of recycled holders; another delegate keyed on the same class would get the
     * same number.
     */
    override fun getViewType() = AppUpdateTileUiModel::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int) = item is AppUpdateTileUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(context.inflater.inflate(R.layout.item_update_tile, parent, false))

    override fun onBindViewHolder(item: AppUpdateTileUiModel, holder: ViewHolder) = holder.bind(item)

    /**
     * Each renderer is built once per inflated view and then reused for every item later bound to
     * this holder.
     */
    inner class ViewHolder(itemView: View) : TileViewHolder<AppUpdateTileUiModel>(itemView) {
        // The header renderer gets onNavigateToApp and onRecipients, while onAuthor goes to the
        // body renderer together with onClick.
        private val headerRenderer = TileHeaderRenderer<AppUpdateTileUiModel>(itemView, onNavigateToApp, onRecipients)
        private val avatarRenderer = AuthorAvatarRenderer<AppUpdateTileUiModel>(itemView)
        private val bubbleRenderer = BubbleRenderer(itemView)
        private val timestampRenderer = TimestampRenderer(itemView, stringProvider)
        private val bodyRenderer = BodyRenderer(itemView, onAuthor, onClick)
        private val translationRenderer = TranslationRenderer(itemView)
        private val attachmentRenderer = AttachmentRenderer(itemView as ViewGroup, onAttachmentClick, onSliderClick)
        private val interactionRenderer = InteractionRenderer(itemView)
        private val restrictionRenderer = RestrictionRenderer(itemView, stringProvider)
        private val optionsRenderer = OptionsRenderer(itemView)

        init {
            wireTile(onClick, onMore, onLike, onLikers, onShowComments)
            // The handler receives the bound model and calls onNavigateToApp only when authorEid
            // isn't null; with a null id the avatar tap does nothing.
            onViewClick(id.messageAvatarImageView) { it.authorEid?.let(onNavigateToApp) }
        }

        // The bubble is drawn from item.bubble and the interaction row from item.interactions;
        // every other renderer takes the whole model.
        override fun render(item: AppUpdateTileUiModel) {
            bubbleRenderer.render(item.bubble)
            headerRenderer.render(item)
            avatarRenderer.render(item)
            timestampRenderer.render(item)
            bodyRenderer.render(item)
            translationRenderer.render(item)
            attachmentRenderer.render(item)
            interactionRenderer.render(item.interactions)
            restrictionRenderer.render(item)
            optionsRenderer.render(item)
        }
    }
}
