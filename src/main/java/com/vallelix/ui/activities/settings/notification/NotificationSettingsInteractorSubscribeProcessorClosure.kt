/*
 * For each Subscribe action, joins the stored notification settings of the action's screen and
 * type, that screen's sections and its privacy level into one NotificationsSubscribed result.
 * screenToItems decides which items are observed. The result is emitted again whenever the joined
 * values change.
 */
package com.vallelix.ui.activities.settings.notification

import com.vallelix.model.domain.NotificationModel
import com.vallelix.util.combineLatestWithTriple

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class NotificationSettingsInteractorSubscribeProcessorClosure(private val interactor: NotificationSettingsInteractor) :
    ObservableTransformer<NotificationSettingsAction.Subscribe, NotificationSettingsResult> {
    override fun apply(actions: Observable<NotificationSettingsAction.Subscribe>): Observable<NotificationSettingsResult> {
        // flatMap keeps every earlier action's subscription alive, so subscribing again adds a
        // stream and does not replace the old one.
        return actions.flatMap { action ->
            val notificationsToObserve: Observable<List<NotificationModel>> = when (action.settingsType) {
                SettingsType.NOTIFICATION ->
                    interactor.settingsRepository.observePushNotifications(
                        itemsToObserve = screenToItems[action.screen].orEmpty()
                    ).distinctUntilChanged()
                SettingsType.EMAIL ->
                    interactor.settingsRepository.observeEmailNotifications(
                        itemsToObserve = screenToItems[action.screen].orEmpty()
                    ).distinctUntilChanged()
                // With no settings type, one empty list is emitted so there is still an item list
                // to pair with the sections and the privacy level.
                null -> Observable.just(emptyList())
            }
            combineLatestWithTriple(
                notificationsToObserve,
                interactor
                    .observeSections(
                        screen = action.screen,
                        networkEid = action.networkEid,
                        settingsType = action.settingsType
                    )
                    .toObservable(),
                interactor
                    .observePrivacyLevel(action.screen)
                    .distinctUntilChanged()
            )
                .distinctUntilChanged()
                .map { (items, sections, privacyLevel) ->
                    NotificationSettingsResult.NotificationsSubscribed(
                        screen = action.screen,
                        notificationSettings = items,
                        sections = sections,
                        privacyLevel = privacyLevel.toNullable()
                    )
                }
        }
    }
}
