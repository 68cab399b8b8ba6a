/*
 * Fits MessageOption rows into a delegate-based list adapter: it claims matching items, inflates
 * the row layout, and leaves binding and clicks to MessageOptionViewHolder.
 */
package com.vallelix.ui.fragments.options.message

import android.view.ViewGroup
import com.vallelix.controller.adapter.delegates.AdapterDelegate
import com.vallelix.extensions.inflater
import com.vallelix.usecase.OptionType
import nl.vallelix.ryanco.R

class MessageOptionDelegate(
    private val clickHandler: (MessageOption) -> Unit
) : AdapterDelegate<MessageOption, MessageOptionViewHolder> {

    /**
     * The class's hash code gives each delegate class its own view type id without a shared
     * constant.
     */
    override fun getViewType(): Int = javaClass.hashCode()

    /**
     * Options of type UNPIN are rejected here, so this delegate never renders them.
     */
    override fun isForViewType(item: Any, position: Int): Boolean =
        item is MessageOption && item.optionType != OptionType.UNPIN

    override fun onCreateViewHolder(parent: ViewGroup): MessageOptionViewHolder {
        // Passing false uses parent only for layout params and leaves attaching the view to the
        // caller.
        return MessageOptionViewHolder(
            parent.context
                .inflater
                .inflate(
                    R.layout.item_message_option, parent, false
                ),
            clickHandler
        )
    }

    override fun onBindViewHolder(item: MessageOption, holder: MessageOptionViewHolder) {
        holder.bindTo(item)
    }
}
