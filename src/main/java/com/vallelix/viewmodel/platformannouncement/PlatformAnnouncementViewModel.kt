/*
 * Reduces announcement results into banner state, starting from no error and no announcement
 * model. The subscribe and dismiss calls post actions, which the interactor turns into results. A
 * loaded or absent announcement replaces the model, while an error sets a one-shot error and
 * leaves the current model as it is. An announcement type that cannot be shown yields a null
 * model, the same as NoAnnouncement.
 */
package com.vallelix.viewmodel.platformannouncement

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.PlatformAnnouncementType
import com.vallelix.ui.models.PlatformAnnouncementUiModel
import com.vallelix.ui.state.banners.BannerUiState
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class PlatformAnnouncementViewModel(
    interactor: PlatformAnnouncementInteractor,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler reduceScheduler: Scheduler
) : RxViewModel<PlatformAnnouncementsAction, PlatformAnnouncementsResult, BannerUiState>(interactor, uiScheduler, reduceScheduler) {

    override fun getDefaultState() = BannerUiState.PlatformAnnouncementUiState(OneShot.empty(), null)

    override fun stateReducer() = { prevState: BannerUiState, result: PlatformAnnouncementsResult ->
        val state = prevState as BannerUiState.PlatformAnnouncementUiState
        when (result) {
            is PlatformAnnouncementsResult.NoAnnouncement -> state.copy(platformAnnouncementUiModel = null)
            is PlatformAnnouncementsResult.DataLoaded -> {
                val platformAnnouncementUiModel = when (result.platformAnnouncementModel.type) {
                    PlatformAnnouncementType.OUTAGE -> {
                        PlatformAnnouncementUiModel.Outage(
                            false,
                            result.platformAnnouncementModel.linkUrl
                        )
                    }

                    PlatformAnnouncementType.MAINTENANCE_IN_PROGRESS -> {
                        PlatformAnnouncementUiModel.OngoingMaintenance(
                            false,
                            result.platformAnnouncementModel.linkUrl
                        )
                    }

                    // A scheduled maintenance with no maintenanceScheduledOn instant yields null
                    // instead of a Maintenance model. The instant is converted to the device's
                    // default zone, so 12:00 UTC becomes 14:00 in a UTC+2 zone.
                    PlatformAnnouncementType.MAINTENANCE ->
                        result.platformAnnouncementModel.maintenanceScheduledOn?.let {
                            PlatformAnnouncementUiModel.Maintenance(
                                true,
                                result.platformAnnouncementModel.linkUrl,
                                ZonedDateTime.ofInstant(it, ZoneId.systemDefault())
                            )
                        }

                    PlatformAnnouncementType.UNKNOWN -> null
                }
                state.copy(platformAnnouncementUiModel = platformAnnouncementUiModel)
            }
            is PlatformAnnouncementsResult.Error -> {
                // Only the error is replaced here, so an announcement already in the state stays
                // in place.
                state.copy(error = OneShot(result.error))
            }
        }
    }

    fun subscribe() = postAction(PlatformAnnouncementsAction.Subscribe)

    fun dismissAnnouncement() = postAction(PlatformAnnouncementsAction.DismissAnnouncement)
}
