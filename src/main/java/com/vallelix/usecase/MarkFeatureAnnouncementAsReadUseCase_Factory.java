/*
 * Supplies MarkFeatureAnnouncementAsReadUseCase instances to Dagger, each wired to an
 * AnnouncementsService. The constructor and create only store the provider. The service is fetched
 * later, inside get(), which forwards it to newInstance for construction.
 */
package com.vallelix.usecase;

import com.vallelix.api.AnnouncementsService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link MarkFeatureAnnouncementAsReadUseCase}.
 *
 */
public final class MarkFeatureAnnouncementAsReadUseCase_Factory implements Factory<MarkFeatureAnnouncementAsReadUseCase> {
  private final Provider<AnnouncementsService> announcementsServiceProvider;

  public MarkFeatureAnnouncementAsReadUseCase_Factory(Provider<AnnouncementsService> announcementsServiceProvider) {
    this.announcementsServiceProvider = announcementsServiceProvider;
  }

  @Override
  public MarkFeatureAnnouncementAsReadUseCase get() {
    // Each call builds a separate use case object, and the service is resolved here rather than
    // when the factory was created.
    return newInstance(announcementsServiceProvider.get());
  }

  public static MarkFeatureAnnouncementAsReadUseCase_Factory create(
      Provider<AnnouncementsService> announcementsServiceProvider) {
    return new MarkFeatureAnnouncementAsReadUseCase_Factory(announcementsServiceProvider);
  }

  public static MarkFeatureAnnouncementAsReadUseCase newInstance(
      AnnouncementsService announcementsService) {
    return new MarkFeatureAnnouncementAsReadUseCase(announcementsService);
  }
}
