/*
 * Actions for the new-features list: subscribe to a network, or load its data from an offset.
 */
package com.vallelix.ui.activities.featureannouncements.newfeatures

sealed class NewFeaturesAction {
    data class Subscribe(val networkEid: String) : NewFeaturesAction()
    data class LoadData(val networkEid: String, val offset: Int) : NewFeaturesAction()
}
