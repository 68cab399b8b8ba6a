/*
 * Reuses ComposeAttachmentDelegate wholesale through Kotlin interface delegation, changing only
 * the item layout to the horizontal one; the listener defaults to a no-op.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.viewmodel.compose.ComposeAttachmentUiModel

import nl.vallelix.ryanco.R

class HorizontalComposeAttachmentDelegate(
    listener: ((ComposeAttachmentUiModel) -> Unit) = {}
) : AdapterDelegate<ComposeAttachmentUiModel, ComposeAttachmentDelegate.ViewHolder> by
ComposeAttachmentDelegate(R.layout.compose_attachment_horizontal_item_view, listener)
