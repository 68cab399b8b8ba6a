/*
 * Assembles LogOutUseCase, the widest of these factories, from eight providers covering auth
 * storage, the emitter socket, shared storage helpers, the database handler, the
 * ReactInstanceManager, the notification bus, analytics and recipients helpers. The constructor
 * and create() only store the providers, so building the factory touches none of these objects.
 * get() resolves all eight in one pass and forwards them to newInstance, which passes them on to
 * the LogOutUseCase constructor in the same order.
 */
package com.vallelix.usecase;

import com.facebook.react.ReactInstanceManager;
import com.vallelix.controller.recipient.RecipientsHelper;
import com.vallelix.service.NotificationBus;
import com.vallelix.service.emitter.EmitterSocket;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.auth.AuthRepository;
import com.vallelix.usecase.kvi.AnalyticsWrapper;
import com.vallelix.util.SharedStorageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutUseCase_Factory implements Factory<LogOutUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EmitterSocket> emitterSocketProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<ReactInstanceManager> reactManagerProvider;

  private final Provider<NotificationBus> notificationBusProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<RecipientsHelper> recipientsHelperProvider;

  /**
   * Only stores the providers; each of the eight parameters has a distinct type, so each provider
   * can only land in the field of matching type.
   */
  public LogOutUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<EmitterSocket> emitterSocketProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<IDBHandler> dbHandlerProvider, Provider<ReactInstanceManager> reactManagerProvider,
      Provider<NotificationBus> notificationBusProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<RecipientsHelper> recipientsHelperProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.emitterSocketProvider = emitterSocketProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.reactManagerProvider = reactManagerProvider;
    this.notificationBusProvider = notificationBusProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.recipientsHelperProvider = recipientsHelperProvider;
  }

  /**
   * All eight providers are asked on every call, left to right, before the use case is
   * constructed; a provider that throws stops construction and no LogOutUseCase is returned.
   */
  @Override
  public LogOutUseCase get() {
    return newInstance(authRepositoryProvider.get(), emitterSocketProvider.get(), sharedStorageUtilsProvider.get(), dbHandlerProvider.get(), reactManagerProvider.get(), notificationBusProvider.get(), analyticsWrapperProvider.get(), recipientsHelperProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; each of them may be resolved many times
   * later, once per get() call.
   */
  public static LogOutUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<EmitterSocket> emitterSocketProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<IDBHandler> dbHandlerProvider, Provider<ReactInstanceManager> reactManagerProvider,
      Provider<NotificationBus> notificationBusProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<RecipientsHelper> recipientsHelperProvider) {
    return new LogOutUseCase_Factory(authRepositoryProvider, emitterSocketProvider, sharedStorageUtilsProvider, dbHandlerProvider, reactManagerProvider, notificationBusProvider, analyticsWrapperProvider, recipientsHelperProvider);
  }

  /**
   * Direct constructor call for callers that already hold the dependencies, passing them in the
   * same order they are received.
   */
  public static LogOutUseCase newInstance(AuthRepository authRepository,
      EmitterSocket emitterSocket, SharedStorageUtils sharedStorageUtils, IDBHandler dbHandler,
      ReactInstanceManager reactManager, NotificationBus notificationBus,
      AnalyticsWrapper analyticsWrapper, RecipientsHelper recipientsHelper) {
    return new LogOutUseCase(authRepository, emitterSocket, sharedStorageUtils, dbHandler, reactManager, notificationBus, analyticsWrapper, recipientsHelper);
  }
}
