/*
 * Shows a message's timestamp and its status labels. The timestamp text comes from StringProvider.
 * The "edited" label and its divider are shown or hidden together based on isEdited. For poll
 * items, the "ended" label and divider follow isEnded.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.models.HasPoll
import com.vallelix.ui.models.HasTimestamp
import com.vallelix.usecase.StringProvider

import nl.vallelix.vallelix.R

class TimestampRenderer(
    private val layout: View,
    private val stringProvider: StringProvider
) : Rendererer<HasTimestamp> {
    override fun render(item: HasTimestamp) {
        layout.findViewById<TextView>(R.id.messageTimestampTextView).text = stringProvider.getMessageTimestamp(item.timeStamp)

        layout.findViewById<TextView>(R.id.isEditedTextView).setVisible(item.isEdited)
        layout.findViewById<TextView>(R.id.isEditedDividerTextView).setVisible(item.isEdited)

        // The safe call skips layouts that don't contain the clock image.
        layout.findViewById<ImageView>(R.id.messageTimestampImageView)?.setVisible(true)

        // The item must be a POLL type and also implement HasPoll. For any other item, the ended
        // views are not touched.
        if (item.type == MessageModel.Type.POLL && item is HasPoll) {
            layout.findViewById<TextView>(R.id.isEndedDividerTextView).setVisible(item.isEnded)
            layout.findViewById<TextView>(R.id.isEndedTextView).setVisible(item.isEnded)
        }
    }
}
