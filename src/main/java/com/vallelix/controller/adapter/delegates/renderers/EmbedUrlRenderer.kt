/*
 * Renders a URL attachment into the message's embed container. It empties the container, inflates
 * a child view whose layout depends on the URL type, and has a GIF or link renderer fill that
 * view. It then appends the view and makes the container visible. Since the container is cleared
 * first, each render call replaces any earlier embed.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.vallelix.controller.adapter.delegates.renderers.embeds.EmbedGifRenderer
import com.vallelix.controller.adapter.delegates.renderers.embeds.EmbedLinkRenderer
import com.vallelix.extensions.getInflater
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.AttachmentUiModel
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

class EmbedUrlRenderer(private val layout: ViewGroup, private val attachmentClickListener: (AttachmentUiModel) -> Unit = { }) : Rendererer<AttachmentUiModel.Url> {
    override fun render(item: AttachmentUiModel.Url) {
        // Clearing first means repeated renders on the same layout show one embed rather than a
        // growing stack.
        layout.findViewById<LinearLayout>(id.message_embed_layout).removeAllViews()
        val itemLayoutView = getItemLayoutView(item)
        when (item.urlType) {
            // Only GIF gets the GIF renderer; VIDEO has its own layout below but is filled by the
            // link renderer, like every other non-GIF type.
            AttachmentUiModel.UrlType.GIF -> EmbedGifRenderer(itemLayoutView).render(item)
            else -> EmbedLinkRenderer(itemLayoutView, attachmentClickListener).render(item)
        }
        layout.findViewById<LinearLayout>(id.message_embed_layout).addView(itemLayoutView)
        layout.findViewById<LinearLayout>(id.message_embed_layout).setVisible(true)
    }

    // Inflates with attachToRoot false so the view is only added later by render, then swaps in
    // full-width, wrap-height LinearLayout params with a top card margin.
    private fun getItemLayoutView(url: AttachmentUiModel.Url) =
        layout.context.getInflater().inflate(
            when (url.urlType) {
                AttachmentUiModel.UrlType.GIF -> R.layout.message_embed_gif_view
                AttachmentUiModel.UrlType.VIDEO -> R.layout.message_embed_video_view
                else -> R.layout.message_embed_url_view
            }, layout, false
        ).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topMargin = layout.resources.getDimensionPixelSize(R.dimen.margin_card_vertical)
            }
        }
}
