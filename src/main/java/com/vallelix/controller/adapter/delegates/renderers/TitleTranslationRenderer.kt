/*
 * Shows the translated title when the item has one and hides the title view otherwise.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.View
import android.widget.TextView

import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.Translatable

import nl.vallelix.vallelix.R

class TitleTranslationRenderer<T : Translatable>(
    private val layout: View,
) : Rendererer<T> {
    override fun render(item: T) {
        // The view is hidden when either the translation or its title is null.
        item.translation?.title
            ?.let {
                layout.findViewById<TextView>(R.id.translationTitleTextView).text = it
                layout.findViewById<TextView>(R.id.translationTitleTextView).setVisible(true)
            } ?: layout.findViewById<TextView>(R.id.translationTitleTextView).setVisible(false)
    }
}
