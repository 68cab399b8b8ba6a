package com.vallelix.ui.fragments.options.group

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.extensions.ViewUtils
import com.vallelix.usecase.GroupOptionType
import kotlinx.android.synthetic.main.item_group_option.view.*

class GroupOptionViewHolder(itemView: View, clickHandler: (GroupOptionType) -> Unit) :
    RecyclerView.ViewHolder(itemView) {
    // Set by bindTo. The click listener reads it, so a tap before the first bind would throw.
    private lateinit var groupOptionUiModel: GroupOptionUiModel

    init {
        // Attached once per holder and reads the most recently bound model, so a recycled row
        // reports its current item's type.
        itemView.groupOptionContainer.setOnClickListener {
            clickHandler(groupOptionUiModel.type)
        }
    }

    fun bindTo(groupOptionUiModel: GroupOptionUiModel) {
        this.groupOptionUiModel = groupOptionUiModel

        itemView.groupOptionIcon.setImageResource(groupOptionUiModel.icon)
        itemView.groupOptionText.text = groupOptionUiModel.title
        // The description is shown only when it is non-blank. The text is still assigned, so a
        // null clears text left from an earlier item.
        ViewUtils.setVisible(itemView.groupOptionDescription, !groupOptionUiModel.description.isNullOrBlank())
        itemView.groupOptionDescription.text = groupOptionUiModel.description
    }
}
