/*
 * Shows one unpin option row with a fixed icon, the main text, optional secondary text and a
 * tinted configure button. The click listeners are wired once when the holder is created. bindTo
 * swaps in the current option, so a reused holder always reports the option it shows now. A tap on
 * the row goes to clickHandler. A tap on the button goes to configureClickHandler.
 */
package com.vallelix.ui.fragments.options.message

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.extensions.setVisible
import com.vallelix.util.NetworkColors
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R as VallelixR

class UnpinOptionViewHolder(
    itemView: View,
    clickHandler: (MessageOption) -> Unit,
    configureClickHandler: (MessageOption) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set in bindTo and read by both listeners at click time. A click before the first bind would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var messageOption: MessageOption

    init {
        itemView.findViewById<LinearLayout>(VallelixR.id.unpinOptionContainer).setOnClickListener {
            clickHandler.invoke(messageOption)
        }
        itemView.findViewById<ImageView>(VallelixR.id.messageOptionConfiguration).setOnClickListener {
            configureClickHandler.invoke(messageOption)
        }
    }

    fun bindTo(messageOption: MessageOption) {
        this.messageOption = messageOption

        itemView.findViewById<ImageView>(VallelixR.id.messageOptionIcon).setImageResource(R.drawable.ic_thumbtack_slash)
        itemView.findViewById<TextView>(VallelixR.id.messageOptionText).text = messageOption.text

        // Hiding the view on null keeps a recycled row from showing the previous option's
        // secondary text.
        if (messageOption.textSecondary == null) {
            itemView.findViewById<TextView>(VallelixR.id.messageOptionTextSecondary).setVisible(false)
        } else {
            itemView.findViewById<TextView>(VallelixR.id.messageOptionTextSecondary).text = messageOption.textSecondary
            itemView.findViewById<TextView>(VallelixR.id.messageOptionTextSecondary).setVisible(true)
        }

        // The tint comes from the network's toolbar background color and is set again on every
        // bind.
        val buttonColor = NetworkColors.getInstance().toolbarBgColor
        itemView.findViewById<ImageView>(VallelixR.id.messageOptionConfiguration).imageTintList = ColorStateList.valueOf(buttonColor)
    }
}
