/*
 * Builds network-selection presenters through constructor injection. The factory holds five
 * collaborator providers, and get() resolves each one and passes the results to the presenter
 * constructor. newInstance skips the providers, so code that already has the five objects can
 * build a presenter the same way. The class caches nothing, so every get() call constructs a new
 * presenter.
 */
package com.vallelix.ui.activities;

import com.vallelix.storage.repository.network.NetworkRepository;
import com.vallelix.ui.activities.activitycontrol.LockoutRepository;
import com.vallelix.usecase.kvi.AnalyticsWrapper;
import com.vallelix.util.Logger;
import com.vallelix.util.SharedStorageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectNetworkPresenter_Factory implements Factory<SelectNetworkPresenter> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<LockoutRepository> lockoutRepositoryProvider;

  public SelectNetworkPresenter_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<LockoutRepository> lockoutRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.lockoutRepositoryProvider = lockoutRepositoryProvider;
  }

  @Override
  public SelectNetworkPresenter get() {
    // Arguments are resolved left to right, so the repository provider is asked first. If any
    // later provider throws, no presenter is built and the values already resolved are dropped.
    return newInstance(networkRepositoryProvider.get(), sharedStorageUtilsProvider.get(), loggerProvider.get(), analyticsWrapperProvider.get(), lockoutRepositoryProvider.get());
  }

  public static SelectNetworkPresenter_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<LockoutRepository> lockoutRepositoryProvider) {
    return new SelectNetworkPresenter_Factory(networkRepositoryProvider, sharedStorageUtilsProvider, loggerProvider, analyticsWrapperProvider, lockoutRepositoryProvider);
  }

  public static SelectNetworkPresenter newInstance(NetworkRepository networkRepository,
      SharedStorageUtils sharedStorageUtils, Logger logger, AnalyticsWrapper analyticsWrapper,
      LockoutRepository lockoutRepository) {
    // The argument order must match the presenter constructor's parameter order: repository,
    // storage, logger, analytics, lockout.
    return new SelectNetworkPresenter(networkRepository, sharedStorageUtils, logger, analyticsWrapper, lockoutRepository);
  }
}
