/*
 * Shows a message row's deleted state on a held layout view. The like controls are hidden, and a
 * deleted item's body is replaced by its deleted text in a muted italic style. Otherwise the
 * primary color and a non-italic typeface are restored. Render only adjusts views it looks up on
 * each call, so the else branch undoes an earlier deleted rendering on the same layout.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.graphics.Typeface
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.Deletable
import com.vallelix.ui.view.customView.htmlTextView.HtmlTextView
import nl.vallelix.ryanco.R as ryanco
import nl.vallelix.vallelix.R

class DeletableRenderer(private val layout: View) : Rendererer<Deletable> {
    override fun render(item: Deletable) {
        // The like button, like counter and their two separators show only for items that are not
        // deleted.
        layout.findViewById<ImageButton>(R.id.likeImageButton).setVisible(!item.isDeleted())
        layout.findViewById<TextView>(R.id.countersLikesTextView).setVisible(!item.isDeleted())
        layout.findViewById<TextView>(R.id.commentLikesDividerTextView).setVisible(!item.isDeleted())
        layout.findViewById<TextView>(R.id.counterLikesSeparatorView).setVisible(!item.isDeleted())

        if (item.isDeleted()) {
            // Embedded content is cleared so only the deleted text remains, and the other branch
            // does not add it back.
            layout.findViewById<LinearLayout>(R.id.message_embed_layout).removeAllViews()
            layout.findViewById<TextView>(R.id.message_read_more_text).setVisible(false)
            layout.findViewById<HtmlTextView>(R.id.message_body_text).setVisible(true)

            layout.findViewById<HtmlTextView>(R.id.message_body_text).text = item.deletedText
            layout.findViewById<HtmlTextView>(R.id.message_body_text)
                .setTextColor(layout.context.getColorCompat(ryanco.color.message_secondary_text_color))

            layout.findViewById<HtmlTextView>(R.id.message_body_text)
                .setTypeface(layout.findViewById<HtmlTextView>(R.id.message_body_text).typeface, Typeface.ITALIC)
        } else {
            layout.findViewById<HtmlTextView>(R.id.message_body_text)
                .setTextColor(layout.context.getColorCompat(ryanco.color.message_primary_text_color))
            // Typeface.create builds a NORMAL variant of the current family, which removes italics
            // set by the deleted branch.
            layout.findViewById<HtmlTextView>(R.id.message_body_text)
                .setTypeface(Typeface.create(layout.findViewById<HtmlTextView>(R.id.message_body_text).typeface, Typeface.NORMAL), Typeface.NORMAL)
        }
    }
}
