/*
 * Shows a message's translation text and greys the original body to grey_500. An item without a
 * translation leaves both views as they were, with the elvis giving Unit as the result.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.View
import com.vallelix.extensions.getColorCompat
import com.vallelix.ui.models.Translatable
import com.vallelix.ui.view.customView.htmlTextView.HtmlTextView
import nl.vallelix.ryanco.R as ryanco
import nl.vallelix.vallelix.R

class BodyTranslationRenderer<T : Translatable>(private val layout: View) : Rendererer<T> {
    override fun render(item: T) = item.translation?.let { translation ->
        layout.findViewById<HtmlTextView>(R.id.message_body_text)
            .setTextColor(layout.context.getColorCompat(ryanco.color.grey_500))
        layout.findViewById<HtmlTextView>(R.id.translationBodyHtmlTextView).text = translation.body
    } ?: Unit
}
