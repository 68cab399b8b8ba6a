/*
 * Reacts to each banner UI state for a timeline fragment. Every emission first goes to the
 * fragment's banner visibility priority step, then a DND state wires the turn-off button and a
 * platform announcement state renders its model and reports any error. Other states get only the
 * visibility step.
 */
package com.vallelix.ui.fragments

import android.text.format.DateFormat
import android.widget.Button
import androidx.lifecycle.Observer
import com.vallelix.error.ErrorHandler
import com.vallelix.ui.rendererers.PlatformAnnouncementRenderer
import com.vallelix.ui.state.banners.BannerUiState
import com.vallelix.util.NetworkColors
import nl.vallelix.vallelix.R

internal class TimelineFragmentSetupBannersBannerObserverClosure(
    private val fragment: TimelineFragment,
    private val platformAnnouncementRenderer: PlatformAnnouncementRenderer
) : Observer<BannerUiState> {

    override fun onChanged(uiState: BannerUiState) {
        fragment.applyBannerVisibilityPriority(uiState)
        when (uiState) {
            is BannerUiState.DndUiState -> {
                // fragment.view!! throws if a state arrives while the fragment has no view.
                fragment.view!!.findViewById<Button>(R.id.dndTurnOffButton)
                    .setTextColor(NetworkColors.getInstance().networkButtonColor)
                fragment.view!!.findViewById<Button>(R.id.dndTurnOffButton)
                    .setOnClickListener {
                        // Whether the device uses 24-hour time is read when the button is clicked,
                        // not when the state arrives.
                        fragment.dndViewModel.setDndStatus(false, DateFormat.is24HourFormat(fragment.requireContext()))
                    }
            }
            is BannerUiState.PlatformAnnouncementUiState -> {
                uiState.platformAnnouncementUiModel?.let { platformAnnouncementRenderer.render(it) }
                // A non-null error taken from the state is shown through ErrorHandler against the
                // hosting activity.
                uiState.error.get(uiState)?.let { error -> ErrorHandler.handleError(fragment.requireActivity(), error) }
            }
            else -> {}
        }
    }
}
