/*
 * Drives the same title row as BubbleRenderer from plain text, without an icon. Null hides the
 * row, and any other text, even an empty one, is shown and makes the row visible.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import nl.vallelix.vallelix.R

class BubbleTextRenderer(private val layout: View) : Rendererer<CharSequence?> {
    override fun render(bubbleTitle: CharSequence?) {
        if (bubbleTitle == null) {
            layout.findViewById<LinearLayout>(R.id.bubbleTitleLinearLayout).visibility = View.GONE
        } else {
            with(layout.findViewById<LinearLayout>(R.id.bubbleTitleLinearLayout)) {
                findViewById<TextView>(R.id.bubbleTitleTextView).text = bubbleTitle

                layout.findViewById<LinearLayout>(R.id.bubbleTitleLinearLayout).visibility = View.VISIBLE
            }
        }
    }
}
