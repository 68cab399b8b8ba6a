/*
 * Shows an acknowledgement badge for an Acknowledgable item. The badge layout is visible only
 * while the item is acknowledgable. Its label and colour switch between the acknowledged string in
 * green and the to-acknowledge string in orange, depending on isAcknowledgedByUser. The isTextOnly
 * flag decides whether that colour goes to the text or tints the text view's background.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.View
import android.widget.TextView
import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.setTintCompat
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.Acknowledgable
import nl.vallelix.ryanco.R

class AckNewsLabelRenderer(private val layout: View, private val isTextOnly: Boolean? =false) : Rendererer<Acknowledgable> {
    private val ackNewsLabelLayout: View = layout.findViewById(R.id.ackNewsLabelLayout)
    private val ackNewsTextView: TextView = layout.findViewById(R.id.ackNewsTextView) as TextView

    override fun render(item: Acknowledgable) = with(item) {
        ackNewsLabelLayout.setVisible(isAcknowledgable)
        val correctColor: Int
        val correctText: Int
        if (item.isAcknowledgedByUser) {
            correctColor = layout.context.getColorCompat(R.color.green_success)
            correctText = R.string.NEWS_ITEM_BADGE_ACKNOWLEDGED
        } else {
            correctColor = layout.context.getColorCompat(R.color.orange_warning)
            correctText = R.string.NEWS_ITEM_BADGE_TO_ACKNOWLEDGE
        }

        // A null isTextOnly is handled like false, so the background is tinted. In text-only mode
        // the background is left as it was.
        if(isTextOnly==true){
            ackNewsTextView.setTextColor(correctColor)
        }else{
            ackNewsTextView.background.setTintCompat(correctColor)
        }

        ackNewsTextView.setText(correctText)
    }
}
