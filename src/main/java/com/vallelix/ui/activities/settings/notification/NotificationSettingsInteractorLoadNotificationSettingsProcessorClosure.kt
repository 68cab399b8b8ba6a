/*
 * Turns each Load action into a reload of the settings for its type, emitting nothing on success
 * and only an Error result on failure. Email settings load through one use case keyed by network
 * id, while push notification settings first fetch the device id and then load with both.
 */
package com.vallelix.ui.activities.settings.notification

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class NotificationSettingsInteractorLoadNotificationSettingsProcessorClosure(private val interactor: NotificationSettingsInteractor) :
    ObservableTransformer<NotificationSettingsAction.Load, NotificationSettingsResult> {
    /**
     * flatMap keeps every earlier action's load running, so loads from several actions can overlap
     * instead of cancelling each other.
     */
    override fun apply(actions: Observable<NotificationSettingsAction.Load>): Observable<NotificationSettingsResult> =
        actions.flatMap { action ->
            when (action.settingsType) {
                SettingsType.EMAIL ->
                    interactor
                        .loadUserSettingsUseCase
                        .execute(action.networkEid)
                        .ignoreElement()
                        .toObservable<NotificationSettingsResult>()
                        .onErrorReturn { NotificationSettingsResult.Error(it) }
                SettingsType.NOTIFICATION ->
                    interactor
                        .getDeviceIdUseCase
                        .execute()
                        .flatMapCompletable { deviceId -> interactor.loadPushNotificationSettingsUseCase.execute(action.networkEid, deviceId) }
                        .toObservable<NotificationSettingsResult>()
                        .onErrorReturn { NotificationSettingsResult.Error(it) }
                // A null settings type yields no result at all.
                null -> Observable.empty()
            }
        }
}
