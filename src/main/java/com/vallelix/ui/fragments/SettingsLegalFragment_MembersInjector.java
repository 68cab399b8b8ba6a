/*
 * Fills a SettingsLegalFragment's getNetworkUseCase and sharedStorageUtils fields from two
 * Providers. The constructor and create only hold the providers, and nothing is fetched until
 * injectMembers runs. That method takes one instance from each provider and hands it to the
 * matching static setter. The setters write the field directly, so either can also be called alone
 * to set a single dependency.
 */
package com.vallelix.ui.fragments;

import com.vallelix.usecase.GetNetworkUseCase;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsLegalFragment_MembersInjector implements MembersInjector<SettingsLegalFragment> {
  private final Provider<GetNetworkUseCase> getNetworkUseCaseProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public SettingsLegalFragment_MembersInjector(
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.getNetworkUseCaseProvider = getNetworkUseCaseProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  public static MembersInjector<SettingsLegalFragment> create(
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new SettingsLegalFragment_MembersInjector(getNetworkUseCaseProvider, sharedStorageUtilsProvider);
  }

  @Override
  public void injectMembers(SettingsLegalFragment instance) {
    // Each get() call asks its provider for an instance at injection time, so whether fragments
    // share an instance depends on how that provider is scoped.
    injectGetNetworkUseCase(instance, getNetworkUseCaseProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  public static void injectGetNetworkUseCase(SettingsLegalFragment instance,
      GetNetworkUseCase getNetworkUseCase) {
    instance.getNetworkUseCase = getNetworkUseCase;
  }

  public static void injectSharedStorageUtils(SettingsLegalFragment instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}
