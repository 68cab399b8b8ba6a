/*
 * Yields PlatformAnnouncementInteractor objects from an IO scheduler provider and a
 * PlatformAnnouncementRepository provider. The providers are stored by the constructor or
 * create(). get() resolves both, scheduler first, and passes them to newInstance(), which holds
 * the only constructor call.
 */
package com.vallelix.viewmodel.platformannouncement;

import com.vallelix.storage.repository.PlatformAnnouncementRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PlatformAnnouncementInteractor_Factory implements Factory<PlatformAnnouncementInteractor> {
  /**
   * The scheduler comes first here, the reverse of EditHistoryInteractor_Factory, where the use
   * case comes before the scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<PlatformAnnouncementRepository> platformAnnouncementRepositoryProvider;

  public PlatformAnnouncementInteractor_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<PlatformAnnouncementRepository> platformAnnouncementRepositoryProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.platformAnnouncementRepositoryProvider = platformAnnouncementRepositoryProvider;
  }

  @Override
  public PlatformAnnouncementInteractor get() {
    // The scheduler is resolved before the repository because arguments are evaluated left to
    // right. Each call yields a new interactor.
    return newInstance(ioSchedulerProvider.get(), platformAnnouncementRepositoryProvider.get());
  }

  public static PlatformAnnouncementInteractor_Factory create(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<PlatformAnnouncementRepository> platformAnnouncementRepositoryProvider) {
    return new PlatformAnnouncementInteractor_Factory(ioSchedulerProvider,
        platformAnnouncementRepositoryProvider);
  }

  public static PlatformAnnouncementInteractor newInstance(Scheduler ioScheduler,
      PlatformAnnouncementRepository platformAnnouncementRepository) {
    return new PlatformAnnouncementInteractor(ioScheduler, platformAnnouncementRepository);
  }
}
