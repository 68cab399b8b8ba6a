/*
 * Creates CheckIsAnnouncementAvailableUseCase objects from an announcement repository and a
 * feature toggle repository. Making the factory only records the two Providers. Each get call
 * resolves both, announcement repository first, and passes them to newInstance, the only place in
 * this class that calls the use case constructor.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.FeatureAnnouncementRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIsAnnouncementAvailableUseCase_Factory implements Factory<CheckIsAnnouncementAvailableUseCase> {
  private final Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public CheckIsAnnouncementAvailableUseCase_Factory(
      Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.featureAnnouncementRepositoryProvider = featureAnnouncementRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public CheckIsAnnouncementAvailableUseCase get() {
    // Nothing is cached here: two get calls make two use case objects, and any sharing of the
    // repositories comes from the providers themselves.
    return newInstance(featureAnnouncementRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the same providers without resolving them.
   */
  public static CheckIsAnnouncementAvailableUseCase_Factory create(
      Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new CheckIsAnnouncementAvailableUseCase_Factory(featureAnnouncementRepositoryProvider, featureToggleRepositoryProvider);
  }

  public static CheckIsAnnouncementAvailableUseCase newInstance(
      FeatureAnnouncementRepository featureAnnouncementRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new CheckIsAnnouncementAvailableUseCase(featureAnnouncementRepository, featureToggleRepository);
  }
}
