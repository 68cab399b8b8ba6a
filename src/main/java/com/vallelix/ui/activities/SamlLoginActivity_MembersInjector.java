/*
 * Supplies the two injected fields of SamlLoginActivity through Dagger's MembersInjector contract.
 * The constructor keeps one provider per field, and injectMembers asks each provider for a value
 * and hands it to the matching static inject method. The auth repository is set first and the
 * shared storage helper second. The static methods assign the activity's fields directly, so those
 * fields must be non-private and visible from this package.
 */
package com.vallelix.ui.activities;

import com.vallelix.storage.repository.auth.AuthRepository;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SamlLoginActivity_MembersInjector implements MembersInjector<SamlLoginActivity> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public SamlLoginActivity_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  /**
   * Factory entry point that returns the injector behind its MembersInjector interface.
   */
  public static MembersInjector<SamlLoginActivity> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new SamlLoginActivity_MembersInjector(authRepositoryProvider,
        sharedStorageUtilsProvider);
  }

  @Override
  public void injectMembers(SamlLoginActivity instance) {
    // Calls get() on each provider every time an activity is injected, so whether instances are
    // shared depends on the provider's scope.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  /**
   * Can be called on its own to set one field without a provider.
   */
  public static void injectAuthRepository(SamlLoginActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectSharedStorageUtils(SamlLoginActivity instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}
