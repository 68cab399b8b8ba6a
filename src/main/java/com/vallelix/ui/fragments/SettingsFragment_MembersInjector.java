/*
 * Fills a SettingsFragment's shared-storage utility, network use case and feature-toggle
 * repository from three Dagger providers. The providers are stored at construction or through
 * create. injectMembers fetches one value from each per call and hands it to a static setter that
 * assigns the matching fragment field. The setters are public and static, so the same field writes
 * can be made without going through the injector.
 */
package com.vallelix.ui.fragments;

import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.usecase.GetNetworkUseCase;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<GetNetworkUseCase> getNetworkUseCaseProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public SettingsFragment_MembersInjector(
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.getNetworkUseCaseProvider = getNetworkUseCaseProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    // Arguments are passed in constructor order, so reordering the parameters here would swap
    // providers of different types only if the types matched; as declared the compiler rejects a
    // mismatch.
    return new SettingsFragment_MembersInjector(sharedStorageUtilsProvider, getNetworkUseCaseProvider, featureToggleRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
    injectGetNetworkUseCase(instance, getNetworkUseCaseProvider.get());
    injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
  }

  public static void injectSharedStorageUtils(SettingsFragment instance,
      SharedStorageUtils sharedStorageUtils) {
    // Overwrites any value the field already holds, so injecting twice replaces the earlier
    // objects.
    instance.sharedStorageUtils = sharedStorageUtils;
  }

  public static void injectGetNetworkUseCase(SettingsFragment instance,
      GetNetworkUseCase getNetworkUseCase) {
    instance.getNetworkUseCase = getNetworkUseCase;
  }

  public static void injectFeatureToggleRepository(SettingsFragment instance,
      FeatureToggleRepository featureToggleRepository) {
    instance.featureToggleRepository = featureToggleRepository;
  }
}
