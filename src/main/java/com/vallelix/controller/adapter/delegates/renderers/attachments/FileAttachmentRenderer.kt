/*
 * Fills a file attachment view from its model each time render is called: the type icon, the name
 * and the size text exactly as the model gives it. The view's click is pointed at the listener
 * with that model.
 */
package com.vallelix.controller.adapter.delegates.renderers.attachments

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelix.controller.adapter.delegates.renderers.Rendererer
import com.vallelix.ui.models.AttachmentUiModel
import nl.vallelix.ryanco.R

/**
 * Shows a file attachment (layout message_embed_file_view): its type icon, name and size. A tap opens it.
 */
class FileAttachmentRenderer(
    private val layout: View,
    private val attachmentClickListener: (AttachmentUiModel) -> Unit = {}
) : Rendererer<AttachmentUiModel.File> {

    override fun render(item: AttachmentUiModel.File) {
        layout.findViewById<ImageView>(R.id.item_image).setImageResource(item.thumbnailResId)
        layout.findViewById<TextView>(R.id.item_name).text = item.name
        layout.findViewById<TextView>(R.id.item_description).text = item.size
        // Each render replaces the earlier listener, so a reused view opens the attachment it
        // shows now.
        layout.setOnClickListener { attachmentClickListener(item) }
    }
}
