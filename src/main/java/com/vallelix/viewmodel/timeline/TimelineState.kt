/*
 * Holds one snapshot of the timeline screen: the loading and error flags, the restriction, the
 * message list and the toggles, with the error, navigation, pin, poll-animation and FAB values
 * wrapped in OneShot.
 */
package com.vallelix.viewmodel.timeline

import com.vallelix.ui.models.Message
import com.vallelix.ui.models.PollTileUiModel
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.ui.view.FabState
import com.vallelix.viewmodel.delegates.messageactions.NavigateTo
import com.vallelix.viewmodel.rx.OneShot

/**
 * Each construction, copy() included, creates a new UiStateWithIdDelegate, and that delegate is
 * left out of the generated equals and hashCode.
 */
data class TimelineState(
    val isLoading: Boolean,
    val isError: Boolean,
    val timelineRestriction: TimelineRestriction,
    val error: OneShot<Throwable>,
    val items: List<Message>,
    val dndEnabled: Boolean,
    val navigateTo: OneShot<NavigateTo>,
    val pinMessage: OneShot<String>,
    val animateVotedPoll: OneShot<PollTileUiModel>,
    val fabState: OneShot<FabState>,
    val isSearchEnabled: Boolean
) : UiStateWithId by UiStateWithIdDelegate()
