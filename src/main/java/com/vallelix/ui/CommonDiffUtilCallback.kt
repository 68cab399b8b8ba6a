/*
 * Tells RecyclerView's DiffUtil how to match items between an old and a new list of mixed UI
 * models. Each supported model type is matched only to an item of the same type by its own key.
 * DiffUtil then compares matched pairs by equality to decide whether the row needs rebinding.
 */
package com.vallelix.ui

import androidx.recyclerview.widget.DiffUtil
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeatureUiModel
import com.vallelix.ui.models.CommentUiModel
import com.vallelix.ui.models.FileUiModel
import com.vallelix.ui.models.GroupItemUiModel
import com.vallelix.ui.models.Message
import com.vallelix.ui.models.RecipientItemUiModel
import com.vallelix.ui.models.UserUiModel
import com.vallelix.viewmodel.compose.ComposeAttachmentUiModel

class CommonDiffUtilCallback(
    private val oldItems: List<*>,
    private val newItems: List<*>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * Items of different types never match. Any type not listed here never matches even itself, so
     * DiffUtil treats it as removed and reinserted rather than kept in place.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (val old = oldItems[oldItemPosition]) {
            is Message -> {
                return when (val new = newItems[newItemPosition]) {
                    is Message -> old.eid == new.eid
                    else -> false
                }
            }
            is UserUiModel -> {
                return when (val new = newItems[newItemPosition]) {
                    is UserUiModel -> old.eid == new.eid
                    else -> false
                }
            }
            is ComposeAttachmentUiModel -> {
                // Attachments are matched by preview URI instead of an eid, so two attachments
                // with the same preview URI count as one item.
                return when (val new = newItems[newItemPosition]) {
                    is ComposeAttachmentUiModel -> old.previewUri == new.previewUri
                    else -> false
                }
            }
            is GroupItemUiModel -> {
                return when (val new = newItems[newItemPosition]) {
                    is GroupItemUiModel -> old.eid == new.eid
                    else -> false
                }
            }
            is FileUiModel -> {
                return when (val new = newItems[newItemPosition]) {
                    is FileUiModel -> old.fileEid == new.fileEid
                    else -> false
                }
            }
            is RecipientItemUiModel -> {
                return when (val new = newItems[newItemPosition]) {
                    is RecipientItemUiModel -> old.eid == new.eid
                    else -> false
                }
            }
            is CommentUiModel -> {
                return when (val new = newItems[newItemPosition]) {
                    is CommentUiModel -> old.eid == new.eid
                    else -> false
                }
            }
            is NewFeatureUiModel -> {
                return when (val new = newItems[newItemPosition]) {
                    is NewFeatureUiModel -> old.eid == new.eid
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * Reached for pairs that areItemsTheSame accepted, and compares them with equals. For example,
     * a Message with eid 5 that differs in any other field keeps its identity but is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
