/*
 * Loads an image attachment's preview into attachmentImageView through Glide and makes a tap
 * anywhere on the layout open that attachment.
 */
package com.vallelix.controller.adapter.delegates.renderers.attachments

import android.view.View
import android.widget.ImageView
import com.vallelix.api.GlideApp
import com.vallelix.controller.adapter.delegates.renderers.Rendererer
import com.vallelix.ui.models.AttachmentUiModel
import nl.vallelix.ryanco.R

/**
 * Shows an image attachment (layout message_embed_image_view); a tap opens it.
 */
class ImageAttachmentRenderer(
    private val layout: View,
    private val attachmentClickListener: (AttachmentUiModel) -> Unit = {}
) : Rendererer<AttachmentUiModel.Image> {

    override fun render(item: AttachmentUiModel.Image) {
        val imageView = layout.findViewById<ImageView>(R.id.attachmentImageView)
        // The attachment name doubles as the accessibility description.
        imageView.contentDescription = item.name
        // Glide is tied to the layout's lifecycle. The placeholder shows while loading, and
        // broken_image replaces it if the load fails.
        GlideApp.with(layout)
            .load(item.previewUrl)
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.broken_image)
            .into(imageView)
        layout.setOnClickListener { attachmentClickListener(item) }
    }
}
