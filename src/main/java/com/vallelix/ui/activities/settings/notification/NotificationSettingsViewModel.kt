/*
 * Turns screen requests into actions posted to the RxViewModel base, which is built with the
 * interactor and both schedulers. Each result that comes back is folded into a
 * NotificationSettingsState by stateReducer. Only a subscription result or an error changes that
 * state.
 */
package com.vallelix.ui.activities.settings.notification

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.usecase.model.notification.NotificationSettings
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class NotificationSettingsViewModel(
    interactor: NotificationSettingsInteractor,
    private val mapper: NotificationSettingMapper,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler
) : RxViewModel<
    NotificationSettingsAction,
    NotificationSettingsResult,
    NotificationSettingsState
    >(
    interactor,
    uiScheduler,
    computationScheduler
) {

    // This is the state before any result arrives: a blank title, no items and an empty error
    // holder.
    override fun getDefaultState() = NotificationSettingsState(
        title = "",
        items = emptyList(),
        error = OneShot.empty()
    )

    // Error keeps the title and items and wraps the failure in a new OneShot. Subscribed builds
    // the items in a fixed order: an optional privacy item first, then one item per setting, then
    // one per section. For example, no privacy level, two settings and one section give three
    // items.
    override fun stateReducer() = { prevState: NotificationSettingsState, result: NotificationSettingsResult ->
        val newState = when (result) {
            is NotificationSettingsResult.NotificationsLoaded -> prevState
            is NotificationSettingsResult.Error -> prevState.copy(error = OneShot(result.error))
            is NotificationSettingsResult.NotificationsSubscribed ->
                prevState.copy(
                    title = mapper.mapScreenToTitle(result.screen),
                    items = (
                        result.privacyLevel?.let(mapper::mapPrivacyLevel)?.let(::listOf) ?: emptyList()
                        ) +
                        result.notificationSettings.map(mapper::mapNotificationModel) +
                        result.sections.map { mapper.mapNotificationSection(it.notificationSection, it.localizedGroupType) }
                )

            is NotificationSettingsResult.SettingStarted -> prevState
            // This case is matched as a single value rather than by a type check. Like
            // SettingStarted, it leaves the state as it was.
            NotificationSettingsResult.SettingChanged -> prevState
        }
        newState
    }

    fun subscribe(screen: SettingsScreen, networkEid: String, type: SettingsType?) =
        postAction(NotificationSettingsAction.Subscribe(screen, networkEid, type))

    fun load(type: SettingsType?, networkEid: String) = postAction(NotificationSettingsAction.Load(type, networkEid))

    // The arguments are reordered here: enabled goes last in ChangeSetting, after the type and
    // network id.
    fun updateSetting(notificationItem: NotificationItem, enabled: Boolean, settingsType: SettingsType, networkEid: String) =
        postAction(NotificationSettingsAction.ChangeSetting(notificationItem, settingsType, networkEid, enabled))

    fun updatePrivacyLevel(level: NotificationSettings.PrivacyLevel) =
        postAction(NotificationSettingsAction.ChangePrivacyLevel(level))
}
