/*
 * Animates announcement slides while the pager scrolls: the image, title and body move at
 * different speeds, and the image fades towards the page edges.
 */
package com.vallelix.ui.activities.featureannouncements

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import nl.vallelix.vallelix.R

class FeatureAnnouncementsPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        page.setLayerType(View.LAYER_TYPE_NONE, null)
        // Position is the page's offset from the centred slot in page widths; pages more than one
        // width away hide their image.
        if (position < -1 || position > 1) {
            page.findViewById<ImageView>(R.id.slideImageView).alpha = 0f
        } else {
            // For width 1000 and position 0.5, the image shifts by -349 while the title and body
            // shift by 200 and 400, giving parallax.
            page.findViewById<ImageView>(R.id.slideImageView).translationX = -position * pageWidth * 0.7f + 1
            page.findViewById<TextView>(R.id.slideTitleTextView).translationX = pageWidth * position * 0.4f
            page.findViewById<TextView>(R.id.slideBodyTextView).translationX = pageWidth * position * 0.8f

            // Alpha is 1 minus twice the distance from centre, so the image is fully shown at 0
            // and reaches 0 at ±0.5.
            if (position < 0) {
                page.findViewById<ImageView>(R.id.slideImageView).alpha = 1 + position * 2
            } else if (position > 0) {
                page.findViewById<ImageView>(R.id.slideImageView).alpha = 1 - position * 2
            } else {
                page.findViewById<ImageView>(R.id.slideImageView).alpha = 1f
            }
        }
    }
}
