/*
 * Builds FeatureAnnouncementsInteractor objects for Dagger from three providers: the announcement
 * repository, the mark-as-read use case and an I/O scheduler. The constructor stores the
 * providers, get() pulls one value from each and hands them to newInstance, and newInstance calls
 * the interactor's constructor. create() is the static way to wrap the providers, while
 * newInstance can also be called directly with objects already in hand.
 */
package com.vallelix.ui.activities.featureannouncements;

import com.vallelix.storage.repository.FeatureAnnouncementRepository;
import com.vallelix.usecase.MarkFeatureAnnouncementAsReadUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class FeatureAnnouncementsInteractor_Factory implements Factory<FeatureAnnouncementsInteractor> {
  private final Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider;

  private final Provider<MarkFeatureAnnouncementAsReadUseCase> markFeatureAnnouncementAsReadUseCaseProvider;

  /**
   * Typed only as Scheduler, so which scheduler arrives here depends on what the caller of
   * create() passes in this position, not on the type.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public FeatureAnnouncementsInteractor_Factory(
      Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider,
      Provider<MarkFeatureAnnouncementAsReadUseCase> markFeatureAnnouncementAsReadUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.featureAnnouncementRepositoryProvider = featureAnnouncementRepositoryProvider;
    this.markFeatureAnnouncementAsReadUseCaseProvider = markFeatureAnnouncementAsReadUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public FeatureAnnouncementsInteractor get() {
    // Every call asks each provider again and the factory keeps no interactor, so any sharing of
    // the repository or use case depends on how those providers are scoped.
    return newInstance(featureAnnouncementRepositoryProvider.get(), markFeatureAnnouncementAsReadUseCaseProvider.get(), ioSchedulerProvider.get());
  }

  public static FeatureAnnouncementsInteractor_Factory create(
      Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider,
      Provider<MarkFeatureAnnouncementAsReadUseCase> markFeatureAnnouncementAsReadUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new FeatureAnnouncementsInteractor_Factory(featureAnnouncementRepositoryProvider, markFeatureAnnouncementAsReadUseCaseProvider, ioSchedulerProvider);
  }

  public static FeatureAnnouncementsInteractor newInstance(
      FeatureAnnouncementRepository featureAnnouncementRepository,
      MarkFeatureAnnouncementAsReadUseCase markFeatureAnnouncementAsReadUseCase,
      Scheduler ioScheduler) {
    // Argument order must match the interactor constructor: repository, use case, then I/O
    // scheduler.
    return new FeatureAnnouncementsInteractor(featureAnnouncementRepository, markFeatureAnnouncementAsReadUseCase, ioScheduler);
  }
}
