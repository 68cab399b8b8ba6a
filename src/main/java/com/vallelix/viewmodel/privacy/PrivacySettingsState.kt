/*
 * Holds the immutable screen state, which PrivacySettingsViewModel's reducer rebuilds by copy;
 * each toggle has a three-way status, and the error is wrapped in OneShot.
 */
package com.vallelix.viewmodel.privacy

import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

data class PrivacySettingsState(
    val isLoading: Boolean,
    val isError: Boolean,
    val shareEmailStatus: CheckedStatus,
    val showShareUsageData: Boolean,
    val shareUsageDataStatus: CheckedStatus,
    val error: OneShot<Throwable>
) : UiStateWithId by UiStateWithIdDelegate() {
    enum class CheckedStatus {
        CHECKED, NOT_CHECKED, UNKNOWN
    }
}
