/*
 * Fills the four injected fields of a LauncherActivity, one provider per field. The constructor
 * and create only store the providers; injectMembers takes a value from each one and hands it to
 * the matching static setter, which assigns the package-visible field directly.
 */
package com.vallelix.ui.activities;

import com.vallelix.Environment;
import com.vallelix.service.NavigationService;
import com.vallelix.storage.repository.auth.AuthRepository;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<Environment> environmentProvider;

  public LauncherActivity_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<Environment> environmentProvider) {
    // The providers are kept and asked for values only when injectMembers runs, not here.
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<Environment> environmentProvider) {
    return new LauncherActivity_MembersInjector(authRepositoryProvider,
        sharedStorageUtilsProvider, navigationServiceProvider, environmentProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Fields are set in declaration order, and get() is called again on each injection, so the
    // scope of each binding decides whether activities share instances.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
    injectNavigationService(instance, navigationServiceProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * The static setters write straight into the fields, so those fields cannot be private and must
   * stay in this package; each setter can also set a single dependency on its own.
   */
  public static void injectAuthRepository(LauncherActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectSharedStorageUtils(LauncherActivity instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }

  public static void injectNavigationService(LauncherActivity instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectEnvironment(LauncherActivity instance, Environment environment) {
    instance.environment = environment;
  }
}
