package com.vallelix.ui.activities

import com.vallelix.ui.view.FabState

/**
 * Used to configure an activity through [ActivityConfigurationReceiver.update]
 */
data class ActivityConfiguration @JvmOverloads constructor(
        /**
         * Sets toolbar title
         */
        val toolbarTitle: String,
        val toolbarElevation: Float,
        val fabState: FabState,
        val isUpButtonEnabled: Boolean,
        val isSearchButtonEnabled: Boolean = false,
        val isRestrictedContent: Boolean = false,
        val isToolbarVisible: Boolean? = true
)
