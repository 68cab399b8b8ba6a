/*
 * Switches a message footer between its normal and locked forms based on the item's restriction
 * state. For locked items, it fills the locked text from the string provider.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.RestrictableModel
import com.vallelix.ui.models.Restrictable
import com.vallelix.usecase.StringProvider
import nl.vallelix.vallelix.R.id

class RestrictionRenderer(private val layout: View, private val stringProvider: StringProvider) : Rendererer<Restrictable> {
    override fun render(item: Restrictable) {
        // The normal footer shows only for OPEN; a state that is neither OPEN nor locked leaves
        // both footers hidden.
        layout.findViewById<LinearLayout>(id.messageFooterLinearLayout).setVisible(item.restrictionState == RestrictableModel.State.OPEN)
        layout.findViewById<LinearLayout>(id.message_footer_locked_layout).setVisible(item.restrictionState.isLocked)
        // The text is set only when locked, so a hidden locked footer keeps whatever text it had
        // before.
        if (item.restrictionState.isLocked)
            layout.findViewById<TextView>(id.message_footer_locked_text).text = stringProvider.getLockMessage(item.type.type)
    }
}
