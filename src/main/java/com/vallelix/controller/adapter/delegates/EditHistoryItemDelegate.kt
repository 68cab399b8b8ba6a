/*
 * Shows one version of an edited message as a RecyclerView row. The adapter picks this delegate
 * through isForViewType, builds a holder with onCreateViewHolder, and passes each model to the
 * holder's bind. The holder creates its four renderers once and reuses them on every bind. Each
 * bind fills body, attachments, avatar and header, then sets the edited overlay and the timestamp
 * label from the model's flags.
 */
package com.vallelix.controller.adapter.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallelix.controller.adapter.delegates.renderers.AttachmentRenderer
import com.vallelix.controller.adapter.delegates.renderers.BodyRenderer
import com.vallelix.controller.adapter.delegates.renderers.TileHeaderRenderer
import com.vallelix.controller.adapter.delegates.renderers.UserAuthorAvatarRenderer
import com.vallelix.extensions.getInflater
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.EditHistoryUiModel
import com.vallelix.util.DateUtil
import com.vallelix.util.NetworkColors

import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

class EditHistoryItemDelegate : AdapterDelegate<EditHistoryUiModel, EditHistoryItemDelegate.ViewHolder> {
    /**
     * The model class's hash is the same for every EditHistoryUiModel row, so all of them share
     * one view type and any recycled holder can take any entry.
     */
    override fun getViewType(): Int =
        EditHistoryUiModel::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int): Boolean {
        return item is EditHistoryUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            parent.context.getInflater().inflate(
                R.layout.item_edit_history, parent, false
            )
        )
    }

    override fun onBindViewHolder(item: EditHistoryUiModel, holder: ViewHolder) {
        holder.bind(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tileHeaderRenderer = TileHeaderRenderer<EditHistoryUiModel>(itemView)
        private val avatarRenderer = UserAuthorAvatarRenderer<EditHistoryUiModel>(itemView)
        private val bodyRenderer = BodyRenderer(itemView)
        /**
         * AttachmentRenderer needs the row root as a ViewGroup, so the item_edit_history root must
         * be one or this cast throws ClassCastException.
         */
        private val attachmentRenderer = AttachmentRenderer(itemView as ViewGroup)

        private var item: EditHistoryUiModel? = null

        /**
         * Runs once per holder, not per bind: it sets styling that never changes between entries,
         * with link color from the shared NetworkColors theme and the timestamp icon always shown.
         */
        init {
            val networkColors = NetworkColors.getInstance()
            itemView.findViewById<TextView>(id.messageHeaderTextView).setLinkTextColor(networkColors.themePrimaryTextColor)
            itemView.findViewById<ImageView>(id.messageTimestampImageView).setVisible(true)
        }

        fun bind(item: EditHistoryUiModel) {
            this.item = item
            bodyRenderer.render(item)
            attachmentRenderer.render(item)
            avatarRenderer.render(item)
            tileHeaderRenderer.render(item)

            // The overlay is hidden only on the latest version, so every older version shows it.
            itemView.findViewById<View>(id.editedOverlay).setVisible(!item.isLatest)

            // Both branches format the same item.date into a localized date and a localized time.
            // Only the string resource differs: POSTED_ON when isOriginal is true, EDITED_ON
            // otherwise.
            itemView.findViewById<TextView>(id.messageTimestampTextView).text =
                if (item.isOriginal) {
                    itemView.context.getString(R.string.MESSAGE_HISTORY_POSTED_ON, DateUtil.DATE_FORMAT_LOCALIZED.format(item.date), DateUtil.TIME_FORMAT_LOCALIZED.format(item.date))
                } else {
                    itemView.context.getString(R.string.MESSAGE_HISTORY_EDITED_ON, DateUtil.DATE_FORMAT_LOCALIZED.format(item.date), DateUtil.TIME_FORMAT_LOCALIZED.format(item.date))
                }
        }
    }
}
