/*
 * Shows one message action row in a RecyclerView, with an icon chosen by the option's type and the
 * option's text as its label. The constructor registers the click listener once. bindTo then
 * stores the option that a later tap passes to the click handler.
 */
package com.vallelix.ui.fragments.options.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallelix.usecase.OptionType

import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

/**
 * Recycler view holder for message action row item
 */
class MessageOptionViewHolder(itemView: View, clickHandler: (MessageOption) -> Unit) : RecyclerView.ViewHolder(itemView) {
    /**
     * The click listener reads this field, so a recycled holder always reports the option it was
     * last bound to. A tap before any bindTo call would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageOption: MessageOption

    init {
        // The listener is registered once per holder rather than once per bind.
        itemView.setOnClickListener { clickHandler(messageOption) }
    }

    fun bindTo(messageOption: MessageOption) {
        this.messageOption = messageOption

        // The thumbtack is the default icon, and it is kept by PIN and UNPIN through their empty
        // branch.
        var imageResourceId = R.drawable.ic_thumbtack_solid
        when (messageOption.optionType) {
            OptionType.NOTIFICATIONS_OFF -> imageResourceId = R.drawable.notifications_off
            OptionType.NOTIFICATIONS_ON -> imageResourceId = R.drawable.notifications_on
            OptionType.UN_VOTE -> imageResourceId = R.drawable.undo_icon
            OptionType.EDIT -> imageResourceId = R.drawable.edit_icon
            OptionType.NOT_COMMENTABLE -> imageResourceId = R.drawable.ic_comment_slash
            OptionType.COMMENTABLE -> imageResourceId = R.drawable.ic_comment
            OptionType.LOCK -> imageResourceId = R.drawable.ic_lock_default
            OptionType.UNLOCK -> imageResourceId = R.drawable.ic_unlocked_default
            OptionType.DELETE -> imageResourceId = R.drawable.trash_icon
            // Pin options keep the default thumbtack icon
            OptionType.PIN, OptionType.UNPIN -> {}
            OptionType.END_POLL -> imageResourceId = R.drawable.ic_clear_default
            OptionType.CANCEL_EVENT -> imageResourceId = R.drawable.cancel_icon
            OptionType.REINSTATE_EVENT -> imageResourceId = R.drawable.reinstate_icon
            OptionType.EDIT_HISTORY -> imageResourceId = R.drawable.ic_clock_grey_24dp
            // Both translation states share one icon, so only the label text tells them apart.
            OptionType.TRANSLATE, OptionType.REMOVE_TRANSLATION -> imageResourceId = R.drawable.ic_translate
        }
        // The icon and text views are looked up again on every bind rather than cached.
        itemView.findViewById<ImageView>(id.messageOptionIcon).setImageResource(imageResourceId)

        val messageOptionLabel = itemView.findViewById<TextView>(id.messageOptionText)
        messageOptionLabel.text = messageOption.text
    }
}
