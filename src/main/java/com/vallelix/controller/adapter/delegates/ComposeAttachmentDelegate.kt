/*
 * Binds an attachment of content being composed into a layout the caller chooses, so one class
 * serves several layouts. All the work happens in onBindViewHolder. It sets the delete button's
 * listener and visibility, shows a progress bar during upload, loads or clears the preview with
 * Glide, and then hands the view and item to binder for the rest. The ViewHolder keeps no state.
 */
package com.vallelix.controller.adapter.delegates

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.vallelix.api.GlideApp
import com.vallelix.extensions.inflater
import com.vallelix.extensions.ViewUtils
import com.vallelix.viewmodel.compose.ComposeAttachmentUiModel

import kotlinx.android.synthetic.main.compose_attachment_horizontal_item_view.view.*

/**
 * An attachment of a message, news item or comment being composed, in the given layout:
 * its preview (images and videos), an upload progress bar and a delete button that calls [listener].
 * [binder] binds whatever else the layout shows.
 */
class ComposeAttachmentDelegate<T : ComposeAttachmentUiModel>(
    @LayoutRes private val layoutRes: Int,
    private val listener: (T) -> Unit = ComposeAttachmentDelegateClosure,
    private val binder: (View, T) -> Unit = ComposeAttachmentDelegateClosure2
) : AdapterDelegate<T, ComposeAttachmentDelegate.ViewHolder> {

    // The layout id is the view type, so delegates built with different layouts get separate types
    // and holder pools.
    override fun getViewType() = layoutRes

    override fun isForViewType(item: Any, viewType: Int) = item is ComposeAttachmentUiModel

    override fun onCreateViewHolder(parent: ViewGroup) =
            ViewHolder(parent.context.inflater.inflate(layoutRes, parent, false))

    override fun onBindViewHolder(item: T, holder: ViewHolder) {
        val view = holder.itemView
        // The listener is set again on every bind, so it captures the item now in this view and
        // not one bound before the view was recycled.
        view.attachmentDeleteButton.setOnClickListener { listener.invoke(item) }
        // Delete is offered only when it is allowed and no upload is running; during an upload the
        // progress bar shows instead.
        ViewUtils.setVisible(view.attachmentDeleteButton, item.canDelete && !item.isUploadInProgress)
        ViewUtils.setVisible(view.attachmentUploadProgressBar, item.isUploadInProgress)
        ViewUtils.setVisible(view.attachmentVideoIconImageView, item.isVideo)
        // For images and videos, an empty previewUri clears the image view, so a recycled view
        // doesn't keep the last preview; for other kinds the preview view isn't touched.
        if (item.isImage || item.isVideo) {
            if (item.previewUri.isNotEmpty()) {
                GlideApp.with(view).load(item.previewUri).centerCrop().into(view.attachmentPreviewImageView)
            } else {
                GlideApp.with(view).clear(view.attachmentPreviewImageView)
            }
        }
        // binder runs last, so it can override anything set above.
        binder.invoke(view, item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
