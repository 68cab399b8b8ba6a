/*
 * Dagger factory that builds a GetFeatureAnnouncementsUseCase from a FeatureAnnouncementRepository
 * and an AnnouncementsService. get() pulls both from their providers on each call. create wraps
 * the providers; newInstance builds a use case directly from values already in hand.
 */
package com.vallelix.usecase;

import com.vallelix.api.AnnouncementsService;
import com.vallelix.storage.repository.FeatureAnnouncementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeatureAnnouncementsUseCase_Factory implements Factory<GetFeatureAnnouncementsUseCase> {
  private final Provider<FeatureAnnouncementRepository> announcementRepositoryProvider;

  private final Provider<AnnouncementsService> announcementsServiceProvider;

  public GetFeatureAnnouncementsUseCase_Factory(
      Provider<FeatureAnnouncementRepository> announcementRepositoryProvider,
      Provider<AnnouncementsService> announcementsServiceProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
    this.announcementsServiceProvider = announcementsServiceProvider;
  }

  @Override
  public GetFeatureAnnouncementsUseCase get() {
    // The repository comes first and the service second, matching the constructor. Each call asks
    // both providers again.
    return newInstance(announcementRepositoryProvider.get(), announcementsServiceProvider.get());
  }

  public static GetFeatureAnnouncementsUseCase_Factory create(
      Provider<FeatureAnnouncementRepository> announcementRepositoryProvider,
      Provider<AnnouncementsService> announcementsServiceProvider) {
    return new GetFeatureAnnouncementsUseCase_Factory(announcementRepositoryProvider, announcementsServiceProvider);
  }

  /**
   * The constructor parameter is named api and receives the AnnouncementsService.
   */
  public static GetFeatureAnnouncementsUseCase newInstance(
      FeatureAnnouncementRepository announcementRepository, AnnouncementsService api) {
    return new GetFeatureAnnouncementsUseCase(announcementRepository, api);
  }
}
