/*
 * Shows or hides the translation block of a message. The block's line and label are colored from
 * NetworkColors once, at construction. On each render, the block's visibility, label and
 * sub-renderers follow whether the item has a translation.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.Translatable
import com.vallelix.ui.view.customView.htmlTextView.HtmlTextView
import com.vallelix.util.NetworkColors

import nl.vallelix.vallelix.R

class TranslationRenderer(
    private val layout: View,
) : Rendererer<Translatable> {
    /**
     * Both sub-renderers work on this same layout, so they fill views inside the block this class
     * shows.
     */
    private val bodyRenderer = BodyTranslationRenderer<Translatable>(layout)
    private val titleRenderer = TitleTranslationRenderer<Translatable>(layout)

    /**
     * This runs once per renderer, not per item. The safe calls skip layouts that lack these
     * views.
     */
    init {
        NetworkColors.getInstance().let { networkColors ->
            layout.findViewById<View>(R.id.translationLineView)?.setBackgroundColor(networkColors.toolbarBgColor)
            layout.findViewById<TextView>(R.id.translationLabelTextView)?.setTextColor(networkColors.toolbarBgColor)
        }
    }

    override fun render(item: Translatable) {
        // The container is visible only while a translation exists, and the safe call tolerates
        // layouts without it.
        layout.findViewById<ConstraintLayout>(R.id.translationLayout)?.run {
            setVisible(item.translation != null)
        }

        // With a translation, the label is set and then the body and title renderers run. Without
        // one, only the body text color is reset and the sub-renderers are skipped.
        item.translation?.let { translation ->
            layout.findViewById<TextView>(R.id.translationLabelTextView).apply {
                text = translation.label
            }

            bodyRenderer.render(item)
            titleRenderer.render(item)
        } ?: layout.findViewById<HtmlTextView>(R.id.message_body_text).apply {
            // No translation: reset the body text to the default color
            val colorId = R.color.message_primary_text_color
            val textColor = context.getColorCompat(colorId)
            setTextColor(textColor)
        }
    }
}
