/*
 * Builds the attachment area of a message view. render clears the embed container, then walks the
 * item's attachments in order. It inflates one child view per video, image, slider or file
 * attachment and hands each one to its matching renderer, while URL attachments go to
 * EmbedUrlRenderer with the outer layout instead. The click callbacks given at construction are
 * passed on to those renderers, and the container is shown only when the list has at least one
 * attachment.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallelix.controller.adapter.delegates.renderers.attachments.FileAttachmentRenderer
import com.vallelix.controller.adapter.delegates.renderers.attachments.ImageAttachmentRenderer
import com.vallelix.controller.adapter.delegates.renderers.attachments.SliderAttachmentRenderer
import com.vallelix.controller.adapter.delegates.renderers.attachments.VideoAttachmentRenderer
import com.vallelix.extensions.getInflater
import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.HasAttachments
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * layout must contain a LinearLayout with id message_embed_layout, because every child added in
 * render goes into it.
 */
class AttachmentRenderer(
    private val layout: ViewGroup,
    private val attachmentClickListener: (AttachmentUiModel) -> Unit = {},
    private val sliderAttachmentClickListener: (AttachmentUiModel.Slider, Int) -> Unit = { _, _ -> }
) : Rendererer<HasAttachments> {

    override fun render(item: HasAttachments) {
        val vMargin = layout.resources.getDimensionPixelSize(
            R.dimen.margin_card_vertical
        )
        // For comments, file attachments get no left margin and sit flush with the container's
        // edge; every other message type uses the card's horizontal margin.
        val hMargin = when (item.type) {
            MessageModel.Type.COMMENT -> 0
            else -> layout.resources.getDimensionPixelSize(
                R.dimen.margin_card_horizontal
            )
        }

        val inflater = layout.context.getInflater()

        // always start from a fresh set of views
        layout.findViewById<LinearLayout>(id.message_embed_layout).removeAllViews()

        // Children are added in list order, and an attachment that matches none of these branches
        // adds nothing.
        item.attachments.forEach {
            if (it is AttachmentUiModel.Url) {
                // URL attachments are not added to the embed container here; EmbedUrlRenderer
                // receives the outer layout and the click listener instead.
                EmbedUrlRenderer(layout, attachmentClickListener).render(it)
            } else if (it is AttachmentUiModel.Video) {
                // Only videos also receive the message type, paired with the attachment, for
                // VideoAttachmentRenderer.
                layout.findViewById<LinearLayout>(id.message_embed_layout).addView(videoLayout(inflater, it to item.type))
            } else if (it is AttachmentUiModel.Image) {
                layout.findViewById<LinearLayout>(id.message_embed_layout).addView(imageLayout(inflater, it))
            } else if (it is AttachmentUiModel.Slider) {
                layout.findViewById<LinearLayout>(id.message_embed_layout).addView(sliderLayout(inflater, it))
            } else if (it is AttachmentUiModel.File) {
                layout.findViewById<LinearLayout>(id.message_embed_layout).addView(fileLayout(inflater, vMargin, hMargin, it))
            }
        }
        val messageEmbedLayout = layout.findViewById<LinearLayout>(id.message_embed_layout)
        // An empty list leaves the container both cleared and hidden, so a reused view shows no
        // attachments from the previous item.
        messageEmbedLayout.setVisible(item.attachments.isNotEmpty())
    }

    private fun sliderLayout(inflater: LayoutInflater, message: AttachmentUiModel.Slider): View {
        // With attachToRoot false, layout only supplies layout params during inflation, and render
        // adds the returned view itself.
        val view = inflater.inflate(R.layout.message_embed_image_slider_view, layout, false)
        SliderAttachmentRenderer(view, sliderAttachmentClickListener).render(message)

        return view
    }

    private fun imageLayout(inflater: LayoutInflater, image: AttachmentUiModel.Image): View {
        val view = inflater.inflate(R.layout.message_embed_image_view, layout, false)
        ImageAttachmentRenderer(view, attachmentClickListener).render(image)

        return view
    }

    private fun videoLayout(inflater: LayoutInflater, it: Pair<AttachmentUiModel.Video, MessageModel.Type>): View {
        val view = inflater.inflate(R.layout.message_embed_network_image_view, layout, false)
        VideoAttachmentRenderer(view, attachmentClickListener).render(it)

        return view
    }

    private fun fileLayout(
        inflater: LayoutInflater,
        vMargin: Int,
        hMargin: Int,
        it: AttachmentUiModel.File
    ): View {
        val view = inflater.inflate(R.layout.message_embed_file_view, layout, false)
        // These params replace the ones from inflation: full width, wrapped height, top margin
        // vMargin and left margin hMargin, for example 0 for a comment.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = vMargin
        lp.leftMargin = hMargin
        view.layoutParams = lp
        FileAttachmentRenderer(view, attachmentClickListener).render(it)

        return view
    }
}
