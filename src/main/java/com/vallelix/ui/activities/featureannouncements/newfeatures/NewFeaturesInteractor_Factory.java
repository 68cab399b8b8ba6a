/*
 * Builds NewFeaturesInteractor objects from four providers: the get-announcements use case, the
 * announcement repository, an I/O scheduler and a timer scheduler. get() resolves each provider
 * once per call and passes the results to newInstance, which calls the interactor constructor.
 * create() wraps the providers, and newInstance serves callers that already hold the four objects.
 */
package com.vallelix.ui.activities.featureannouncements.newfeatures;

import com.vallelix.storage.repository.FeatureAnnouncementRepository;
import com.vallelix.usecase.GetFeatureAnnouncementsUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class NewFeaturesInteractor_Factory implements Factory<NewFeaturesInteractor> {
  private final Provider<GetFeatureAnnouncementsUseCase> getFeatureAnnouncementsUseCaseProvider;

  private final Provider<FeatureAnnouncementRepository> announcementsRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Two fields share the Scheduler type, so only their position separates the I/O scheduler from
   * the timer scheduler, and a swapped pair passed to create() would compile unnoticed.
   */
  private final Provider<Scheduler> timerSchedulerProvider;

  public NewFeaturesInteractor_Factory(
      Provider<GetFeatureAnnouncementsUseCase> getFeatureAnnouncementsUseCaseProvider,
      Provider<FeatureAnnouncementRepository> announcementsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> timerSchedulerProvider) {
    this.getFeatureAnnouncementsUseCaseProvider = getFeatureAnnouncementsUseCaseProvider;
    this.announcementsRepositoryProvider = announcementsRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
  }

  @Override
  public NewFeaturesInteractor get() {
    // The factory keeps no interactor, so each get() yields a new one built from whatever the
    // providers return at that moment.
    return newInstance(getFeatureAnnouncementsUseCaseProvider.get(), announcementsRepositoryProvider.get(), ioSchedulerProvider.get(), timerSchedulerProvider.get());
  }

  public static NewFeaturesInteractor_Factory create(
      Provider<GetFeatureAnnouncementsUseCase> getFeatureAnnouncementsUseCaseProvider,
      Provider<FeatureAnnouncementRepository> announcementsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> timerSchedulerProvider) {
    return new NewFeaturesInteractor_Factory(getFeatureAnnouncementsUseCaseProvider, announcementsRepositoryProvider, ioSchedulerProvider, timerSchedulerProvider);
  }

  public static NewFeaturesInteractor newInstance(
      GetFeatureAnnouncementsUseCase getFeatureAnnouncementsUseCase,
      FeatureAnnouncementRepository announcementsRepository, Scheduler ioScheduler,
      Scheduler timerScheduler) {
    // Order must stay use case, repository, I/O scheduler, timer scheduler to match the
    // interactor's constructor.
    return new NewFeaturesInteractor(getFeatureAnnouncementsUseCase, announcementsRepository, ioScheduler, timerScheduler);
  }
}
