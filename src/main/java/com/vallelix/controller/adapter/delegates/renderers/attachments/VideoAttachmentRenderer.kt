package com.vallelix.controller.adapter.delegates.renderers.attachments

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelix.api.GlideApp
import com.vallelix.controller.adapter.delegates.renderers.Rendererer
import com.vallelix.extensions.visible
import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.models.AttachmentUiModel
import nl.vallelix.ryanco.R

/**
 * Shows the preview of a video attachment (layout message_embed_network_image_view), with its view count,
 * or "processing" while the server has no stream for it yet. A tap opens the video.
 * The view count is not shown under comments.
 */
class VideoAttachmentRenderer(
    private val layout: View,
    private val attachmentClickListener: (AttachmentUiModel) -> Unit = {}
) : Rendererer<Pair<AttachmentUiModel.Video, MessageModel.Type>> {

    override fun render(item: Pair<AttachmentUiModel.Video, MessageModel.Type>) {
        val (video, type) = item
        val imageView = layout.findViewById<ImageView>(R.id.attachmentImageView)
        imageView.contentDescription = video.name
        GlideApp.with(layout)
            .load(video.previewUrl)
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.broken_image)
            .into(imageView)

        layout.findViewById<TextView>(R.id.attachmentTextView).apply {
            text = if (video.isProcessing) context.getString(R.string.VIDEO_PROCESSING) else video.viewsCount
            visible = video.isProcessing || (type != MessageModel.Type.COMMENT && !video.viewsCount.isNullOrEmpty())
        }
        layout.setOnClickListener { attachmentClickListener(video) }
    }
}
