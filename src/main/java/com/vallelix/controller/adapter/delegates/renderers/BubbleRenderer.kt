/*
 * Fills the bubble title row from a Bubble model and hides the whole row when the model is null.
 * The title view gets the bubble text plus a leading icon tinted with the network toolbar colour.
 * The row is made visible only after both are set.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vallelix.extensions.getDrawableCompat
import com.vallelix.extensions.setTintCompat
import com.vallelix.ui.models.Bubble
import com.vallelix.util.NetworkColors
import nl.vallelix.vallelix.R

class BubbleRenderer(private val layout: View) : Rendererer<Bubble?> {

    override fun render(bubble: Bubble?) {
        if (bubble == null) {
            layout.findViewById<LinearLayout>(R.id.bubbleTitleLinearLayout).visibility = View.GONE
            return
        }

        with(layout.findViewById<LinearLayout>(R.id.bubbleTitleLinearLayout)) {
            findViewById<TextView>(R.id.bubbleTitleTextView).text = bubble.text

            findViewById<TextView>(R.id.bubbleTitleTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                getDrawableStart(bubble.icon, layout.context), null, null, null
            )

            layout.findViewById<LinearLayout>(R.id.bubbleTitleLinearLayout).visibility = View.VISIBLE
        }
    }


    /**
     * A resource id of 0 means no icon and gives null. Otherwise the drawable is mutated before
     * tinting so the tint does not spread to other drawables sharing the same loaded state.
     */
    private fun getDrawableStart(icResId: Int, context: Context): Drawable? {
        if (icResId == 0) {
            return null
        }

        return context.getDrawableCompat(icResId)?.let {
            val drawable = it.mutate()
            val networkColors = NetworkColors.getInstance()
            drawable.setTintCompat(networkColors.toolbarBgColor)

            it
        }
    }
}
