/*
 * Row holder that shows a feature's title, release date and icon, and passes the bound model to
 * the click callback.
 */
package com.vallelix.ui.activities.featureannouncements.newfeatures

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.ui.view.customView.FontAwesomeTextView
import nl.vallelix.vallelix.R

class NewFeatureViewHolder(
    itemView: View,
    newFeatureClickListener: (NewFeatureUiModel) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read at click time, so a click before the first bindTo throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var newFeatureUiModel: NewFeatureUiModel

    init {
        // Set once; rebinding only swaps the model this listener reads.
        itemView.setOnClickListener { newFeatureClickListener(newFeatureUiModel) }
    }

    fun bindTo(item: NewFeatureUiModel) {
        newFeatureUiModel = item

        with(itemView) {
            findViewById<TextView>(R.id.newFeatureTitleTextView).text = item.title
            findViewById<TextView>(R.id.newFeatureReleaseDateTextView).text = item.releaseDate
            findViewById<FontAwesomeTextView>(R.id.newFeatureFontAwesomeTextView).setIcon(item.icon.toString())
        }
    }
}
