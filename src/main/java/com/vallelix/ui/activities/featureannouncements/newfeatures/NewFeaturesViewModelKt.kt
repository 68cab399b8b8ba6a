/*
 * Maps a FeatureAnnouncement to the row model stored in the state, using name as title and
 * releasedAt formatted as month-day-year text.
 */
@file:JvmName("NewFeaturesViewModelKt")

package com.vallelix.ui.activities.featureannouncements.newfeatures

import com.vallelix.extensions.DATE_FORMATTER_MONTH_DAY_YEAR
import com.vallelix.model.FeatureAnnouncement

internal fun FeatureAnnouncement.toUiModel(): NewFeatureUiModel =
    NewFeatureUiModel(
        eid = eid,
        icon = icon,
        title = name,
        releaseDate = releasedAt.format(DATE_FORMATTER_MONTH_DAY_YEAR)
    )
