/*
 * Turns UI calls into PrivacySettingsAction values posted to the RxViewModel base, which is built
 * with the interactor and two schedulers, and folds each PrivacySettingsResult into a new
 * PrivacySettingsState through stateReducer. State starts from getDefaultState, and every reducer
 * branch copies the previous state, changing only the fields tied to that result. Boolean and
 * tracking consent values map onto the three-way CheckedStatus.
 */
package com.vallelix.viewmodel.privacy

import com.vallelix.dagger.SingleThreadScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.UserModel
import com.vallelix.viewmodel.privacy.PrivacySettingsState.CheckedStatus
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel

import io.reactivex.rxjava3.core.Scheduler

class PrivacySettingsViewModel(
    interactor: PrivacySettingsInteractor,
    @UiScheduler
    uiScheduler: Scheduler,
    @SingleThreadScheduler
    reduceScheduler: Scheduler
) : RxViewModel<PrivacySettingsAction, PrivacySettingsResult, PrivacySettingsState>(
    interactor,
    uiScheduler,
    reduceScheduler
) {

    /**
     * Both toggles start UNKNOWN rather than NOT_CHECKED, so the screen can tell a setting not yet
     * loaded from one turned off; the usage data option stays hidden until consent is loaded.
     */
    override fun getDefaultState(): PrivacySettingsState {
        return PrivacySettingsState(
            isLoading = false,
            isError = false,
            shareEmailStatus = CheckedStatus.UNKNOWN,
            showShareUsageData = false,
            shareUsageDataStatus = CheckedStatus.UNKNOWN,
            error = OneShot.empty()
        )
    }

    override fun stateReducer(): (PrivacySettingsState, PrivacySettingsResult) -> PrivacySettingsState {
        return { previousState, result ->
            when (result) {
                // Starting a load clears any earlier failure flag, while LoadingFinished below
                // leaves isError as it is and Error leaves both flags untouched, only setting the
                // one-shot error.
                PrivacySettingsResult.LoadingStarted -> previousState.copy(
                    isLoading = true,
                    isError = false
                )

                PrivacySettingsResult.LoadingFinished -> previousState.copy(
                    isLoading = false
                )

                PrivacySettingsResult.LoadingFailed -> previousState.copy(
                    isLoading = false,
                    isError = true
                )

                is PrivacySettingsResult.Error -> previousState.copy(
                    error = OneShot(result.error)
                )

                is PrivacySettingsResult.UserSettingsLoaded -> previousState.copy(
                    shareEmailStatus = result.isShowEmail.toCheckedStatus()
                )

                // The usage data option is only shown when tracking consent applies to the user
                is PrivacySettingsResult.TrackingConsentLoaded -> previousState.copy(
                    showShareUsageData = result.trackingConsent != UserModel.TrackingConsent.NOT_APPLICABLE,
                    shareUsageDataStatus = result.trackingConsent.toCheckedStatus()
                )

                is PrivacySettingsResult.IsEmailShowUpdated -> previousState.copy(
                    shareEmailStatus = result.isShow.toCheckedStatus()
                )

                is PrivacySettingsResult.IsShareUsageDataUpdated -> previousState.copy(
                    shareUsageDataStatus = result.isEnabled.toCheckedStatus()
                )
            }
        }
    }

    private fun Boolean.toCheckedStatus(): CheckedStatus {
        return if (this) CheckedStatus.CHECKED else CheckedStatus.NOT_CHECKED
    }

    /**
     * NOT_APPLICABLE and any other value fall to UNKNOWN; for example NOT_APPLICABLE gives
     * showShareUsageData false and status UNKNOWN in the reducer.
     */
    private fun UserModel.TrackingConsent.toCheckedStatus(): CheckedStatus {
        return when (this) {
            UserModel.TrackingConsent.ACCEPTED -> CheckedStatus.CHECKED
            UserModel.TrackingConsent.DECLINED -> CheckedStatus.NOT_CHECKED
            else -> CheckedStatus.UNKNOWN
        }
    }

    /**
     * Each public method only posts an action carrying the network id; state changes arrive later
     * as results through stateReducer.
     */
    fun loadSettings(networkEid: String) {
        postAction(PrivacySettingsAction.LoadData(networkEid))
    }

    fun updateShareEmail(
        networkEid: String,
        value: Boolean
    ) {
        postAction(PrivacySettingsAction.UpdateShowEmail(networkEid, value))
    }

    fun updateShareUsageData(
        networkEid: String,
        value: Boolean
    ) {
        postAction(PrivacySettingsAction.UpdateShareUsageData(networkEid, value))
    }
}
