/*
 * Builds CheckUserConsentForTrackingUseCase objects for Dagger from a user repository provider and
 * a feature toggle provider. Both providers are stored unresolved and are read again on every get,
 * so each call constructs a new use case.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.UserRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUserConsentForTrackingUseCase_Factory implements Factory<CheckUserConsentForTrackingUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public CheckUserConsentForTrackingUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public CheckUserConsentForTrackingUseCase get() {
    // Resolves the user repository first and the feature toggle repository second, which matches
    // the parameter order of newInstance.
    return newInstance(userRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static CheckUserConsentForTrackingUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    // Only wraps the providers; no dependency is fetched until get is called.
    return new CheckUserConsentForTrackingUseCase_Factory(userRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * Direct construction from resolved dependencies, shared by get so both paths build the use case
   * identically.
   */
  public static CheckUserConsentForTrackingUseCase newInstance(UserRepository userRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new CheckUserConsentForTrackingUseCase(userRepository, featureToggleRepository);
  }
}
