/*
 * Lists the results that PrivacySettingsViewModel's reducer folds into PrivacySettingsState:
 * loading lifecycle markers, a raw error, values loaded from user settings and tracking consent,
 * and confirmations of the two toggle updates.
 */
package com.vallelix.viewmodel.privacy

import com.vallelix.model.domain.UserModel

sealed class PrivacySettingsResult {
    object LoadingStarted : PrivacySettingsResult()

    object LoadingFinished : PrivacySettingsResult()

    object LoadingFailed : PrivacySettingsResult()

    data class Error(val error: Throwable) : PrivacySettingsResult()

    data class UserSettingsLoaded(val isShowEmail: Boolean) : PrivacySettingsResult()

    data class TrackingConsentLoaded(val trackingConsent: UserModel.TrackingConsent) : PrivacySettingsResult()

    data class IsEmailShowUpdated(val isShow: Boolean) : PrivacySettingsResult()

    data class IsShareUsageDataUpdated(val isEnabled: Boolean) : PrivacySettingsResult()
}
