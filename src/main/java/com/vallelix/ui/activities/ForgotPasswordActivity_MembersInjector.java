/*
 * Sets the userRepository and sharedStorageUtils fields of a ForgotPasswordActivity from Dagger
 * providers. injectMembers calls each provider once and hands the result to a static setter, which
 * assigns the package-visible field directly. create is a static factory that takes the same
 * arguments as the constructor.
 */
package com.vallelix.ui.activities;

import com.vallelix.storage.repository.user.UserRepository;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new ForgotPasswordActivity_MembersInjector(userRepositoryProvider,
        sharedStorageUtilsProvider);
  }

  /**
   * Both values are taken from their providers on each call and written in the order shown.
   */
  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  public static void injectUserRepository(ForgotPasswordActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSharedStorageUtils(ForgotPasswordActivity instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}
