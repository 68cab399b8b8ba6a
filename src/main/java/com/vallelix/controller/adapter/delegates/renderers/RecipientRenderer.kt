/*
 * Shows a recipients badge on the recipient label and dims the tail of the recipient text from a
 * given index. The label's colors are applied once, at construction, from the network toolbar
 * colors. A null badge hides the label.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.vallelix.ui.models.RecipientsBadge
import com.vallelix.util.NetworkColors
import nl.vallelix.vallelix.R.id

class RecipientRenderer(private val layout: View) : Rendererer<RecipientsBadge?> {

    /**
     * Tinting runs once per renderer, so render only sets visibility and text; SRC_ATOP paints
     * toolbarBgColor over the label's background drawable.
     */
    init {
        with (NetworkColors.getInstance()) {
            layout.findViewById<TextView>(id.recipientLabelTextView).background.setColorFilter(toolbarBgColor, PorterDuff.Mode.SRC_ATOP)
            layout.findViewById<TextView>(id.recipientLabelTextView).setTextColor(toolbarFgColor)
        }
    }

    override fun render(badge: RecipientsBadge?) {
        if (badge == null) {
            layout.findViewById<TextView>(id.recipientLabelTextView).visibility = View.GONE
            return
        }

        layout.findViewById<TextView>(id.recipientLabelTextView).visibility = View.VISIBLE
        val string = SpannableString(badge.recipients)
        // Dim the recipients from fadeStartIndex on, if there are any.
        if (badge.fadeStartIndex < badge.recipients.length) {
            // Keeps the label's current text color but sets its alpha to 153 out of 255, so the
            // faded part is a translucent form of the normal text.
            val foregroundColor:Int = ColorUtils.setAlphaComponent(layout.findViewById<TextView>(id.recipientLabelTextView).currentTextColor, 153)
            // The span covers fadeStartIndex to the end; e.g. recipients "Ann, Bob" with index 5
            // dims "Bob", while an index of 8 or more skips the span.
            string.setSpan(
                ForegroundColorSpan(foregroundColor),
                badge.fadeStartIndex,
                badge.recipients.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        layout.findViewById<TextView>(id.recipientLabelTextView).text = string
    }
}
