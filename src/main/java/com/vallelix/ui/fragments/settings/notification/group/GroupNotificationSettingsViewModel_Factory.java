/*
 * Dagger factory for GroupNotificationSettingsViewModel that keeps providers for the interactor,
 * the notification setting mapper and two schedulers. get() resolves them and calls newInstance,
 * which runs the view model constructor with the same argument order, so each get() yields a new
 * view model.
 */
package com.vallelix.ui.fragments.settings.notification.group;

import com.vallelix.ui.activities.settings.notification.NotificationSettingMapper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GroupNotificationSettingsViewModel_Factory implements Factory<GroupNotificationSettingsViewModel> {
  private final Provider<GroupNotificationSettingsInteractor> interactorProvider;

  private final Provider<NotificationSettingMapper> notificationSettingMapperProvider;

  /**
   * The UI and computation schedulers are both of type Scheduler, so only their position separates
   * them. Mixing them up still compiles but changes which scheduler the view model uses for each
   * role.
   */
  private final Provider<Scheduler> uischedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  public GroupNotificationSettingsViewModel_Factory(
      Provider<GroupNotificationSettingsInteractor> interactorProvider,
      Provider<NotificationSettingMapper> notificationSettingMapperProvider,
      Provider<Scheduler> uischedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.notificationSettingMapperProvider = notificationSettingMapperProvider;
    this.uischedulerProvider = uischedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public GroupNotificationSettingsViewModel get() {
    // If the interactor provider is backed by GroupNotificationSettingsInteractor_Factory,
    // resolving it here also resolves that interactor's nine dependencies.
    return newInstance(interactorProvider.get(), notificationSettingMapperProvider.get(), uischedulerProvider.get(), computationSchedulerProvider.get());
  }

  public static GroupNotificationSettingsViewModel_Factory create(
      Provider<GroupNotificationSettingsInteractor> interactorProvider,
      Provider<NotificationSettingMapper> notificationSettingMapperProvider,
      Provider<Scheduler> uischedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    return new GroupNotificationSettingsViewModel_Factory(interactorProvider, notificationSettingMapperProvider, uischedulerProvider, computationSchedulerProvider);
  }

  /**
   * Constructor shortcut for callers that already hold the four values.
   */
  public static GroupNotificationSettingsViewModel newInstance(
      GroupNotificationSettingsInteractor interactor,
      NotificationSettingMapper notificationSettingMapper, Scheduler uischeduler,
      Scheduler computationScheduler) {
    return new GroupNotificationSettingsViewModel(interactor, notificationSettingMapper, uischeduler, computationScheduler);
  }
}
