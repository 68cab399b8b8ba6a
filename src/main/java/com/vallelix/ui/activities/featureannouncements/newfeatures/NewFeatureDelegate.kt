/*
 * Adapter delegate that inflates item_new_feature rows for NewFeatureUiModel items and binds them
 * through NewFeatureViewHolder, passing each holder the click callback this delegate was built
 * with.
 */
package com.vallelix.ui.activities.featureannouncements.newfeatures

import android.view.ViewGroup
import com.vallelix.controller.adapter.delegates.AdapterDelegate
import com.vallelix.extensions.inflater
import nl.vallelix.ryanco.R

class NewFeatureDelegate(
    private val newFeatureClickListener: (NewFeatureUiModel) -> Unit
) : AdapterDelegate<NewFeatureUiModel, NewFeatureViewHolder> {

    /**
     * The view type is the delegate class's hash code, so it is the same for every instance.
     */
    override fun getViewType() = NewFeatureDelegate::class.java.hashCode()

    /**
     * Matches on item type alone; viewType is ignored.
     */
    override fun isForViewType(item: Any, viewType: Int) = item is NewFeatureUiModel

    override fun onCreateViewHolder(parent: ViewGroup): NewFeatureViewHolder {
        val inflater = parent.context.inflater
        val view = inflater.inflate(R.layout.item_new_feature, parent, false)
        return NewFeatureViewHolder(view, newFeatureClickListener)
    }

    override fun onBindViewHolder(item: NewFeatureUiModel, holder: NewFeatureViewHolder) {
        holder.bindTo(item)
    }
}
