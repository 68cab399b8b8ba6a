/*
 * Screen state of the loaded slides and the latest error wrapped in a OneShot.
 */
package com.vallelix.ui.activities.featureannouncements

import com.vallelix.model.FeatureAnnouncement
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

/**
 * The delegate expression runs on every construction, so each instance, copies included, gets its
 * own UiStateWithIdDelegate.
 */
data class FeatureAnnouncementsState(
    val slides: List<FeatureAnnouncement.Slide>,
    val error: OneShot<Throwable>
) : UiStateWithId by UiStateWithIdDelegate()
