/*
 * Supplies NavigationService instances by resolving nine dependencies through stored providers,
 * among them the Android Context, a React Native ReactInstanceManager, an emitter socket, use
 * cases for submitting status and logging out, and a lockout repository. The constructor and
 * create only record the providers, and nothing is resolved until get. That call pulls one value
 * from each provider and passes them to newInstance, the single place that calls the
 * NavigationService constructor. A change to that constructor's parameters must therefore be
 * mirrored in newInstance, in get, and in both provider lists.
 */
package com.vallelix.service;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;
import com.vallelix.controller.recipient.RecipientsHelper;
import com.vallelix.service.emitter.EmitterSocket;
import com.vallelix.ui.activities.activitycontrol.LockoutRepository;
import com.vallelix.usecase.LogOutUseCase;
import com.vallelix.usecase.SubmitStatusUseCase;
import com.vallelix.util.Logger;
import com.vallelix.util.SharedStorageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationService_Factory implements Factory<NavigationService> {
  private final Provider<EmitterSocket> emitterSocketProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<SubmitStatusUseCase> submitStatusUseCaseProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<RecipientsHelper> recipientsHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LockoutRepository> lockoutRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers as given, without null checks. A null provider surfaces only as a
   * NullPointerException on the first get.
   */
  public NavigationService_Factory(Provider<EmitterSocket> emitterSocketProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<SubmitStatusUseCase> submitStatusUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<RecipientsHelper> recipientsHelperProvider, Provider<Context> contextProvider,
      Provider<LockoutRepository> lockoutRepositoryProvider, Provider<Logger> loggerProvider) {
    this.emitterSocketProvider = emitterSocketProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.submitStatusUseCaseProvider = submitStatusUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.recipientsHelperProvider = recipientsHelperProvider;
    this.contextProvider = contextProvider;
    this.lockoutRepositoryProvider = lockoutRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NavigationService get() {
    // Each call resolves all nine providers in argument order and always returns a new
    // NavigationService. The service receives whatever each provider returns at that moment.
    return newInstance(emitterSocketProvider.get(), reactInstanceManagerProvider.get(), sharedStorageUtilsProvider.get(), submitStatusUseCaseProvider.get(), logOutUseCaseProvider.get(), recipientsHelperProvider.get(), contextProvider.get(), lockoutRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static NavigationService_Factory create(Provider<EmitterSocket> emitterSocketProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<SubmitStatusUseCase> submitStatusUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<RecipientsHelper> recipientsHelperProvider, Provider<Context> contextProvider,
      Provider<LockoutRepository> lockoutRepositoryProvider, Provider<Logger> loggerProvider) {
    return new NavigationService_Factory(emitterSocketProvider, reactInstanceManagerProvider, sharedStorageUtilsProvider, submitStatusUseCaseProvider, logOutUseCaseProvider, recipientsHelperProvider, contextProvider, lockoutRepositoryProvider, loggerProvider);
  }

  /**
   * Lets callers that already hold resolved values build the service directly, skipping the
   * providers.
   */
  public static NavigationService newInstance(EmitterSocket emitterSocket,
      ReactInstanceManager reactInstanceManager, SharedStorageUtils sharedStorageUtils,
      SubmitStatusUseCase submitStatusUseCase, LogOutUseCase logOutUseCase,
      RecipientsHelper recipientsHelper, Context context, LockoutRepository lockoutRepository,
      Logger logger) {
    return new NavigationService(emitterSocket, reactInstanceManager, sharedStorageUtils, submitStatusUseCase, logOutUseCase, recipientsHelper, context, lockoutRepository, logger);
  }
}
