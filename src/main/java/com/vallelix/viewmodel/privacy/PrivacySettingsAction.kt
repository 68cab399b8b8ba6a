/*
 * Models privacy settings actions as a sealed hierarchy; each carries a networkEid, and the two
 * update actions also carry the new Boolean value.
 */
package com.vallelix.viewmodel.privacy

sealed class PrivacySettingsAction {
    data class LoadData(
        val networkEid: String,
    ) : PrivacySettingsAction()

    data class UpdateShowEmail(
        val networkEid: String,
        val isShow: Boolean,
    ) : PrivacySettingsAction()

    data class UpdateShareUsageData(
        val networkEid: String,
        val isChecked: Boolean,
    ) : PrivacySettingsAction()
}
