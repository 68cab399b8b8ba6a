/*
 * Display values for one new-feature row, keyed by eid.
 */
package com.vallelix.ui.activities.featureannouncements.newfeatures

data class NewFeatureUiModel(
    val eid: String,
    val icon: CharSequence,
    val title: String,
    val releaseDate: String
)
