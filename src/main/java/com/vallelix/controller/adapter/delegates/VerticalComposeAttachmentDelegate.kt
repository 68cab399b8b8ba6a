/*
 * Passes every adapter-delegate call to a ComposeAttachmentDelegate built with the vertical item
 * layout. The listener does nothing unless one is given, and the bind lambda sets the name and
 * size, hiding the size view when size is empty.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.extensions.ViewUtils
import com.vallelix.viewmodel.compose.ComposeAttachmentUiModel
import kotlinx.android.synthetic.main.compose_attachment_vertical_item_view.view.*
import nl.vallelix.vallelix.R

class VerticalComposeAttachmentDelegate(listener: (ComposeAttachmentUiModel) -> Unit = {}) :
    AdapterDelegate<ComposeAttachmentUiModel, ComposeAttachmentDelegate.ViewHolder> by ComposeAttachmentDelegate(
        R.layout.compose_attachment_vertical_item_view,
        listener,
        { view, item ->
            view.nameTextView.text = item.name
            view.sizeTextView.text = item.size
            ViewUtils.setVisible(view.sizeTextView, item.size.isNotEmpty())
        }
    )
