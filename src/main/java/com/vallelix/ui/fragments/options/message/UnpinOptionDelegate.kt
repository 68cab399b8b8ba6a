/*
 * Adapter delegate for rows whose option type is UNPIN. It claims only those items, inflates the
 * unpin layout and builds a holder that gets both the row click handler and the configure click
 * handler.
 */
package com.vallelix.ui.fragments.options.message

import android.view.ViewGroup
import com.vallelix.controller.adapter.delegates.AdapterDelegate
import com.vallelix.extensions.inflater
import com.vallelix.usecase.OptionType
import nl.vallelix.ryanco.R

class UnpinOptionDelegate(
    private val clickHandler: (MessageOption) -> Unit,
    private val configureClickHandler: (MessageOption) -> Unit
) : AdapterDelegate<MessageOption, UnpinOptionViewHolder> {
    /**
     * The class hash code makes the view type the same for every instance of this delegate and
     * different from other delegate classes.
     */
    override fun getViewType(): Int = UnpinOptionDelegate::class.java.hashCode()

    override fun isForViewType(item: Any, position: Int): Boolean {
        return item is MessageOption && item.optionType == OptionType.UNPIN
    }

    override fun onBindViewHolder(item: MessageOption, holder: UnpinOptionViewHolder) {
        holder.bindTo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): UnpinOptionViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = parent.context.inflater.inflate(R.layout.item_message_option_unpin, parent, false)
        return UnpinOptionViewHolder(view, clickHandler, configureClickHandler)
    }
}
