/*
 * Shows or hides the header options button from the item's hasOptions flag, and correspondingly
 * enlarges the button's touch area or clears it.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.vallelix.extensions.setVisible
import com.vallelix.ui.models.HasOptions
import com.vallelix.util.UiUtils
import nl.vallelix.vallelix.R.id

class OptionsRenderer(private val layout: View) : Rendererer<HasOptions> {
    override fun render(item: HasOptions) =
        layout.findViewById<AppCompatImageButton>(id.headerOptionsCompatImageButton).let { view ->
            view.setVisible(item.hasOptions)

            // The else branch resets the touch area, so a layout rendered again without options
            // does not keep an earlier enlargement.
            if (item.hasOptions)
                UiUtils.increaseTouchableArea(layout.context, view, 48, 48)
            else
                UiUtils.clearTouchableArea(view)
        }
}
