/*
 * Shows a still preview for a GIF attachment and swaps in the animated GIF on tap. render stores
 * the item, loads the preview and attaches the two click listeners. playGif and stopGif then flip
 * which of the play button and the GIF view is visible. That visibility is the only record of
 * whether the GIF is playing. The Glide request manager is built once from the layout and reused
 * for every load.
 */
package com.vallelix.controller.adapter.delegates.renderers.embeds

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ViewTarget
import com.vallelix.api.GlideApp
import com.vallelix.api.GlideRequest
import com.vallelix.controller.adapter.delegates.renderers.Rendererer
import com.vallelix.extensions.visible
import com.vallelix.ui.models.AttachmentUiModel
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R as VallelixR

class EmbedGifRenderer(
        private val layout: View
) : Rendererer<AttachmentUiModel.Url> {

    private val glideRequests = GlideApp.with(layout)

    /**
     * Replaced on each render. The click handlers that read it are only attached inside render, so
     * it is set before they can fire.
     */
    private lateinit var item: AttachmentUiModel.Url

    override fun render(item: AttachmentUiModel.Url) {
        this.item = item
        showGifThumbnail()

        layout.findViewById<ImageView>(VallelixR.id.embedGifImageView).setOnClickListener { toggleGif() }
        layout.findViewById<ImageView>(VallelixR.id.playGifImageView).setOnClickListener { playGif() }
    }

    private fun toggleGif() {
        // The GIF view's visibility doubles as the playing flag, so this branch depends on playGif
        // and stopGif always setting it.
        if (isGifPlaying()) {
            stopGif()
        } else {
            playGif()
        }
    }

    private fun stopGif() {
        layout.findViewById<ImageView>(VallelixR.id.playGifImageView).visible = true
        layout.findViewById<ImageView>(VallelixR.id.embedGifImageView).visible = false
        // The preview is reloaded on each stop, so its image comes from whichever item was
        // rendered last.
        showGifThumbnail()
    }

    private fun playGif() {
        layout.findViewById<ImageView>(VallelixR.id.playGifImageView).visible = false
        layout.findViewById<ImageView>(VallelixR.id.embedGifImageView).visible = true

        glideRequests.asGif()
            .loadInto(item.url, layout.findViewById(VallelixR.id.embedGifImageView))
    }

    private fun isGifPlaying(): Boolean {
        return layout.findViewById<ImageView>(VallelixR.id.embedGifImageView).visible
    }

    private fun showGifThumbnail() {
        // If thumbnailUrl is empty, this falls back to the GIF URL itself. It is loaded as a
        // bitmap, so only a still frame shows.
        val thumbnailUrl = if (item.thumbnailUrl.isNotEmpty()) item.thumbnailUrl else item.url
        glideRequests.asBitmap()
                .placeholder(R.drawable.image_placeholder)
                .loadInto(thumbnailUrl, layout.findViewById(VallelixR.id.embedPreviewImageView))
    }

    /**
     * Both the preview and the GIF load go through this, so they share the same broken-image
     * drawable on failure.
     */
    private fun <T> GlideRequest<T>.loadInto(url: String, target: ImageView): ViewTarget<ImageView, T> {
        return this.load(url)
                .error(R.drawable.broken_image)
                .into(target)
    }
}
