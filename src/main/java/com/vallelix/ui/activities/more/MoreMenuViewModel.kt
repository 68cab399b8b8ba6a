/*
 * Turns more-menu actions into screen state. The public calls post actions to the RxViewModel
 * base, which is built with the interactor and both schedulers. Each result that comes back is
 * folded into the previous state by stateReducer, starting from getDefaultState.
 */
package com.vallelix.ui.activities.more

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.Network
import com.vallelix.model.domain.UserModel
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class MoreMenuViewModel(
    interactor: MoreMenuInteractor,
    @UiScheduler val uiScheduler: Scheduler,
    @ComputationScheduler val computationScheduler: Scheduler
) : RxViewModel<MoreMenuAction, MoreMenuResult, MoreMenuState>(interactor, uiScheduler, computationScheduler) {
    /**
     * Blank placeholder until UserProfileLoaded arrives, with empty strings, no default header,
     * every item hidden and no app entries.
     */
    override fun getDefaultState(): MoreMenuState =
        MoreMenuState(
            userProfile = UserProfileUiModel("", null, "", "", "", ""),
            isOrganizationItemVisible = false,
            isFilesItemVisible = false,
            isEventsItemVisible = false,
            mainMenuAppEntries = emptyMap(),
            error = OneShot.empty(),
            navigateTo = OneShot.empty()
        )

    /**
     * Each result replaces only its own fields through copy, so ApplicationsLoaded keeps the
     * profile and flags already shown. Navigation wraps its target in a fresh OneShot.
     */
    override fun stateReducer(): (MoreMenuState, MoreMenuResult) -> MoreMenuState = { previousState, result ->
        when (result) {
            is MoreMenuResult.UserProfileLoaded -> previousState.copy(
                userProfile = result.userModel.toProfileUiModel(result.network),
                isOrganizationItemVisible = result.canSeeOrganization,
                isFilesItemVisible = result.canSeeFiles,
                isEventsItemVisible = result.canSeeEvents
            )

            is MoreMenuResult.ApplicationsLoaded -> previousState.copy(
                mainMenuAppEntries = result.mainMenuAppEntries
            )

            is MoreMenuResult.Navigation -> previousState.copy(
                navigateTo = OneShot(result.navigateTo)
            )
        }
    }

    fun subscribe(networkEid: String) {
        postAction(MoreMenuAction.Subscribe(networkEid))
    }

    fun openProfile() {
        postAction(MoreMenuAction.OpenProfileScreen)
    }
}

/**
 * A missing header, avatar or job title becomes an empty string, while the default header comes
 * from the network theme and may stay null.
 */
private fun UserModel.toProfileUiModel(network: Network) = UserProfileUiModel(
    headerBackgroundUrl = headerBackgroundUrl.orEmpty(),
    defaultHeaderBackgroundUrl = network.theme.userHeaderBackgroundUrl,
    avatarUrl = avatarUrl.orEmpty(),
    fullName = name.fullName,
    jobTitle = jobTitle.orEmpty(),
    networkName = network.name
)
