/*
 * Loads the given image address into the header image view through Glide; a null item is handed to
 * the loader unchanged.
 */
package com.vallelix.controller.adapter.delegates.renderers

import android.view.View
import android.widget.ImageView
import com.vallelix.api.GlideApp
import nl.vallelix.vallelix.R.id

class HeaderImageRenderer(private val layout: View) : Rendererer<String?> {
    override fun render(item: String?) {
        GlideApp.with(layout).load(item).into(layout.findViewById<ImageView>(id.headerImageView))
    }
}
