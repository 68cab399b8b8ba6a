/*
 * Fills the two injectable fields of an existing LocaleChangeReceiver from Dagger providers.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * the timezone use case first and then the shared storage utils.
 */
package com.vallelix.receiver;

import com.vallelix.usecase.TimezoneUseCase;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocaleChangeReceiver_MembersInjector implements MembersInjector<LocaleChangeReceiver> {
  private final Provider<TimezoneUseCase> timezoneUseCaseProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public LocaleChangeReceiver_MembersInjector(
      Provider<TimezoneUseCase> timezoneUseCaseProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.timezoneUseCaseProvider = timezoneUseCaseProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  public static MembersInjector<LocaleChangeReceiver> create(
      Provider<TimezoneUseCase> timezoneUseCaseProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new LocaleChangeReceiver_MembersInjector(timezoneUseCaseProvider, sharedStorageUtilsProvider);
  }

  @Override
  public void injectMembers(LocaleChangeReceiver instance) {
    // Each injectMembers call asks the providers again, so whether a receiver gets a new or a
    // shared object depends on how each provider is bound.
    injectTimezoneUseCase(instance, timezoneUseCaseProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  /**
   * Static so a caller that already holds a value can set it without a provider; it writes the
   * field directly, so the field must be reachable from this package.
   */
  public static void injectTimezoneUseCase(LocaleChangeReceiver instance,
      TimezoneUseCase timezoneUseCase) {
    instance.timezoneUseCase = timezoneUseCase;
  }

  public static void injectSharedStorageUtils(LocaleChangeReceiver instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}
