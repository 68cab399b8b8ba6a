/*
 * Fills a link-preview card from a URL attachment: a thumbnail image plus title, description and
 * provider text. Each text view is hidden when its value is empty. Taps anywhere on the card go to
 * the supplied listener with the item rendered most recently. Reusing the view for a new item
 * therefore also changes what a tap reports.
 */
package com.vallelix.controller.adapter.delegates.renderers.embeds

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelix.api.GlideApp
import com.vallelix.controller.adapter.delegates.renderers.Rendererer
import com.vallelix.extensions.visible
import com.vallelix.ui.models.AttachmentUiModel
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R as VallelixR

class EmbedLinkRenderer(
        private val layout: View,
        private val attachmentClickListener: (AttachmentUiModel) -> Unit = {}
) : Rendererer<AttachmentUiModel.Url> {

    private lateinit var item: AttachmentUiModel.Url

    init {
        // The listener reads item only when tapped. A tap before the first render would hit the
        // uninitialized lateinit and throw.
        layout.setOnClickListener { attachmentClickListener(item) }
    }

    override fun render(item: AttachmentUiModel.Url) {
        this.item = item

        // Unlike the GIF renderer, an empty thumbnailUrl has no fallback to item.url here.
        GlideApp.with(layout)
                .asBitmap()
                .load(item.thumbnailUrl)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.broken_image)
                .into(layout.findViewById<ImageView>(VallelixR.id.messageEmbedUrlImageView))

        layout.findViewById<TextView>(VallelixR.id.messageEmbedUrlTitleTextView).apply {
            visible = item.title.isNotEmpty()
            text = item.title
        }

        layout.findViewById<TextView>(VallelixR.id.messageEmbedUrlDescriptionTextView).apply {
            visible = item.description.isNotEmpty()
            text = item.description
        }

        layout.findViewById<TextView>(VallelixR.id.messageEmbedUrlProviderTextView).apply {
            visible = item.providerUrl.isNotEmpty()
            text = item.providerUrl
        }
    }
}
