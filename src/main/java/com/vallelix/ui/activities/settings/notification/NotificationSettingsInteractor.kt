/*
 * Turns notification-settings actions into a stream of results and builds the section lists and
 * privacy level the settings screens show. `actionProcessor` moves incoming actions onto the IO
 * scheduler, shares them once and routes each action type to its own processor, merging every
 * processor's results into one stream. The two change processors share one shape:
 * `SettingStarted`, then the use-case call, then `SettingChanged`, with a failure turned into
 * `Error`. `observeSections` and `observePrivacyLevel` are separate queries that return ready-made
 * models rather than results.
 */
package com.vallelix.ui.activities.settings.notification

import com.gojuno.koptional.Optional
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Device
import com.vallelix.model.Network
import com.vallelix.model.UserSettings
import com.vallelix.model.domain.GroupType
import com.vallelix.model.domain.LocalizedGroupType
import com.vallelix.model.domain.toLocalizedGroupType
import com.vallelix.storage.repository.SettingsRepository
import com.vallelix.ui.activities.settings.notification.NotificationItem.NEW_UPDATE_ON_TIMELINE
import com.vallelix.ui.activities.settings.notification.NotificationSection.BUSINESS_UNITS
import com.vallelix.ui.activities.settings.notification.NotificationSection.CONVERSATIONS
import com.vallelix.ui.activities.settings.notification.NotificationSection.DEPARTMENTS
import com.vallelix.ui.activities.settings.notification.NotificationSection.DND
import com.vallelix.ui.activities.settings.notification.NotificationSection.EMAIL_NOTIFICATIONS
import com.vallelix.ui.activities.settings.notification.NotificationSection.GROUPS
import com.vallelix.ui.activities.settings.notification.NotificationSection.NETWORK
import com.vallelix.ui.activities.settings.notification.NotificationSection.PUSH_NOTIFICATIONS
import com.vallelix.ui.activities.settings.notification.NotificationSection.UPDATES
import com.vallelix.ui.activities.settings.notification.NotificationSettingsAction.ChangePrivacyLevel
import com.vallelix.ui.activities.settings.notification.NotificationSettingsAction.ChangeSetting
import com.vallelix.ui.activities.settings.notification.NotificationSettingsAction.Load
import com.vallelix.ui.activities.settings.notification.NotificationSettingsAction.Subscribe
import com.vallelix.ui.activities.settings.notification.NotificationSettingsResult.Error
import com.vallelix.ui.activities.settings.notification.NotificationSettingsResult.SettingChanged
import com.vallelix.ui.activities.settings.notification.NotificationSettingsResult.SettingStarted
import com.vallelix.usecase.ChangePrivacyLevelUseCase
import com.vallelix.usecase.ChangePushNotificationSettingUseCase
import com.vallelix.usecase.ChangeUserNotificationSettingUseCase
import com.vallelix.usecase.GetDeviceIdUseCase
import com.vallelix.usecase.GetGroupTypesUseCase
import com.vallelix.usecase.GetNetworkUseCase
import com.vallelix.usecase.LoadPushNotificationSettingsUseCase
import com.vallelix.usecase.LoadUserSettingsUseCase
import com.vallelix.usecase.model.notification.NotificationSettings
import com.vallelix.util.concatWith
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Most dependencies are `internal` rather than private because the load and subscribe processors
 * are separate transformer classes that receive this interactor and reach its members from
 * outside.
 */
class NotificationSettingsInteractor(
    internal val changePushSettingsUseCase: ChangePushNotificationSettingUseCase,
    internal val changePrivacyLevelUseCase: ChangePrivacyLevelUseCase,
    internal val changeUserNotificationSettingUseCase: ChangeUserNotificationSettingUseCase,
    internal val loadPushNotificationSettingsUseCase: LoadPushNotificationSettingsUseCase,
    internal val loadUserSettingsUseCase: LoadUserSettingsUseCase,
    internal val settingsRepository: SettingsRepository,
    private val getNetworkUseCase: GetNetworkUseCase,
    internal val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val getGroupTypesUseCase: GetGroupTypesUseCase,
    @IoScheduler internal val ioScheduler: Scheduler
) : Interactor<NotificationSettingsAction, NotificationSettingsResult> {

    /**
     * The transformer is built with `this` during construction; the constructor properties it may
     * read are already assigned by then, but properties declared after this line are not.
     */
    internal val loadNotificationSettingsProcessor: ObservableTransformer<Load, NotificationSettingsResult> =
        NotificationSettingsInteractorLoadNotificationSettingsProcessorClosure(this)

    internal val subscribeProcessor: ObservableTransformer<Subscribe, NotificationSettingsResult> =
        NotificationSettingsInteractorSubscribeProcessorClosure(this)

    /**
     * `flatMap` subscribes to each change right away, so several toggles can be in flight at once
     * and their results may interleave. `onErrorReturn` sits on the inner stream, so a failed
     * change yields `Error` without ending the outer action stream.
     */
    internal val changeSettingProcessor =
        ObservableTransformer<ChangeSetting, NotificationSettingsResult> { actions ->
            actions.flatMap { action ->
                (
                    when (action.settingsType) {
                        SettingsType.NOTIFICATION -> {
                            // The timeline update setting is stored with the user settings, not the push settings
                            if (action.item != NEW_UPDATE_ON_TIMELINE) {
                                // The push-settings call gets only the item and its checked state,
                                // so `networkEid` is ignored on this path.
                                changePushSettingsUseCase.execute(action.item, action.checked)
                            } else {
                                changeUserNotificationSettingUseCase.execute(
                                    action.networkEid,
                                    UserSettings.NotificationTarget.MOBILE,
                                    action.item,
                                    action.checked
                                )
                            }
                        }
                        // Email settings always go to the user settings with the `EMAIL` target,
                        // whatever the item, including `NEW_UPDATE_ON_TIMELINE`.
                        SettingsType.EMAIL -> changeUserNotificationSettingUseCase.execute(
                            action.networkEid,
                            UserSettings.NotificationTarget.EMAIL,
                            action.item,
                            action.checked
                        )
                    }
                        .toObservable<NotificationSettingsResult>()
                        .startWithItem(SettingStarted)
                ).concatWith(SettingChanged)
                    .onErrorReturn { Error(it) }
            }
        }

    /**
     * The UI-side privacy level is converted with `toModel` before the call. The emitted sequence
     * is the same `SettingStarted`, `SettingChanged` or `Error` as in `changeSettingProcessor`.
     */
    internal val changePrivacyLevelProcessor =
        ObservableTransformer<ChangePrivacyLevel, NotificationSettingsResult> { actions ->
            actions.flatMap { action ->
                (
                    changePrivacyLevelUseCase.execute(
                        action.level.toModel()
                    )
                        .toObservable<NotificationSettingsResult>()
                        .startWithItem(SettingStarted)
                ).concatWith(SettingChanged)
                    .onErrorReturn { Error(it) }
            }
        }

    /**
     * `publish` subscribes to the upstream actions once and shares them among the four `ofType`
     * branches; without it, each branch would subscribe to the source separately. An action of any
     * other subtype matches no branch and produces no result.
     */
    override fun actionProcessor() =
        ObservableTransformer<NotificationSettingsAction, NotificationSettingsResult> { actions ->
            actions
                .observeOn(ioScheduler)
                .publish { o ->
                    Observable.merge(
                        listOf(
                            o.ofType(Subscribe::class.java).compose(subscribeProcessor),
                            o.ofType(Load::class.java).compose(loadNotificationSettingsProcessor),
                            o.ofType(ChangeSetting::class.java).compose(changeSettingProcessor),
                            o.ofType(ChangePrivacyLevel::class.java).compose(changePrivacyLevelProcessor)
                        )
                    )
                }
        }

    /**
     * Wrapping the screen in `Observable.just` and ending with `toList` turns any number of
     * section emissions into one `Single` list. `CONVERSATION` and `NETWORK`, and `UPDATES` with
     * an `EMAIL` or null type, complete empty and so yield an empty list. `settingsType` is read
     * only for the `UPDATES` screen.
     */
    internal fun observeSections(
        screen: SettingsScreen,
        networkEid: String,
        settingsType: SettingsType?
    ): Single<List<NotificationSectionModel>> {
        return Observable.just(screen)
            .flatMap {
                when (it) {
                    SettingsScreen.UPDATES -> {
                        getUpdatesObservable(networkEid, settingsType)
                    }
                    SettingsScreen.CONVERSATION -> Observable.empty()
                    SettingsScreen.NETWORK -> Observable.empty()
                    // Three fixed sections, in this order, each mapped to a model by the closure
                    // object; `EMAIL` and `NOTIFICATIONS` below follow the same pattern with their
                    // own mappers.
                    SettingsScreen.PUSH_NOTIFICATIONS -> Observable.fromArray(UPDATES, CONVERSATIONS, NETWORK)
                        .map(NotificationSettingsInteractorObserveSectionsClosure1x1)
                    SettingsScreen.EMAIL -> Observable.fromArray(UPDATES, CONVERSATIONS, NETWORK)
                        .map(NotificationSettingsInteractorObserveSectionsClosure1x3)
                    SettingsScreen.NOTIFICATIONS -> Observable.fromArray(PUSH_NOTIFICATIONS, EMAIL_NOTIFICATIONS, DND)
                        .map(NotificationSettingsInteractorObserveSectionsClosure1x2)
                }
            }
            .toList()
    }

    /**
     * For `NOTIFICATION`, the output is the group-related sections, each model carrying a
     * localized group type where one applies.
     */
    private fun getUpdatesObservable(networkEid: String, type: SettingsType?): Observable<NotificationSectionModel> =
        when (type) {
            SettingsType.NOTIFICATION -> Observable.fromArray(
                BUSINESS_UNITS,
                DEPARTMENTS,
                GROUPS
            )
                // Business units and departments are only available on enterprise networks
                .filter {
                    // The network is looked up again for every section passing through. If the
                    // lookup returns null, the comparison is false, so the network counts as
                    // non-enterprise. Example: on a non-enterprise network `BUSINESS_UNITS` and
                    // `DEPARTMENTS` fail both checks and only `GROUPS` is emitted; on an
                    // enterprise network all three pass.
                    getNetworkUseCase.getNetwork(networkEid)?.subscriptionType == Network.Subscription.Type.ENTERPRISE
                        || it != BUSINESS_UNITS && it != DEPARTMENTS
                }
                .map {
                    // Only business units and departments get a group type. Its raw type key is
                    // passed with the network to `getGroupTypeName`, and the returned name is
                    // matched against the `LocalizedGroupType` values; `GROUPS` takes the `else`
                    // branch and stays null, skipping the lookup.
                    val groupType = when (it) {
                        BUSINESS_UNITS -> GroupType.BUSINESS_UNIT.type
                        DEPARTMENTS -> GroupType.DEPARTMENT.type
                        else -> null
                    }?.let { type ->
                        LocalizedGroupType.values().toLocalizedGroupType(
                            getGroupTypesUseCase.getGroupTypeName(networkEid, type)
                        )
                    }
                    NotificationSectionModel(it, groupType)
                }
            // Email settings have no per-group update sections, so the `UPDATES` screen shows none
            // for them; a null type behaves the same.
            SettingsType.EMAIL -> Observable.empty()
            null -> Observable.empty()
        }

    /**
     * Every privacy-level emission from the repository is mapped by a closure that holds the
     * screen, so the result is re-evaluated each time the stored level changes.
     */
    internal fun observePrivacyLevel(screen: SettingsScreen): Observable<Optional<Device.PrivacyLevel>> =
        settingsRepository.observePrivacyLevel()
            .map(NotificationSettingsInteractorObservePrivacyLevelClosure(screen))

    /**
     * The mapping is inverted: showing less in a notification means a higher device privacy level.
     * For example, `SHOW_NOTHING` becomes `HIGH` and `SHOW_ALL` becomes `LOW`. The `when` is
     * exhaustive, so a new enum constant will not compile until it is mapped.
     */
    internal fun NotificationSettings.PrivacyLevel.toModel() =
        when (this) {
            NotificationSettings.PrivacyLevel.SHOW_NOTHING -> Device.PrivacyLevel.HIGH
            NotificationSettings.PrivacyLevel.SHOW_AUTHOR -> Device.PrivacyLevel.MEDIUM
            NotificationSettings.PrivacyLevel.SHOW_ALL -> Device.PrivacyLevel.LOW
        }
}
