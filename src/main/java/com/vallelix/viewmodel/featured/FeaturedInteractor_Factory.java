/*
 * Builds FeaturedInteractor objects for a Dagger Factory binding. The constructor, or the static
 * create, stores five providers. Each get call pulls one value from every provider in a fixed
 * order and hands them to newInstance, which calls the FeaturedInteractor constructor. The only
 * state is the final provider fields, so one factory instance can serve any number of get calls.
 */
package com.vallelix.viewmodel.featured;

import com.vallelix.storage.repository.featured.FeaturedRepository;
import com.vallelix.usecase.DownloadFileRxUseCase;
import com.vallelix.usecase.LoadFeaturedUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class FeaturedInteractor_Factory implements Factory<FeaturedInteractor> {
  private final Provider<DownloadFileRxUseCase> downloadFileRxUseCaseProvider;

  private final Provider<FeaturedRepository> featuredRepositoryProvider;

  private final Provider<LoadFeaturedUseCase> loadFeaturedUseCaseProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * ioSchedulerProvider and timerSchedulerProvider have the same type, Provider<Scheduler>, so
   * swapping them in the constructor, create or get still compiles. The mistake would only show at
   * runtime, as work running on the wrong scheduler.
   */
  private final Provider<Scheduler> timerSchedulerProvider;

  public FeaturedInteractor_Factory(Provider<DownloadFileRxUseCase> downloadFileRxUseCaseProvider,
      Provider<FeaturedRepository> featuredRepositoryProvider,
      Provider<LoadFeaturedUseCase> loadFeaturedUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> timerSchedulerProvider) {
    this.downloadFileRxUseCaseProvider = downloadFileRxUseCaseProvider;
    this.featuredRepositoryProvider = featuredRepositoryProvider;
    this.loadFeaturedUseCaseProvider = loadFeaturedUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
  }

  @Override
  public FeaturedInteractor get() {
    // The providers are queried again on every call, not once at construction. Whether two
    // interactors share a repository or scheduler depends on how each provider is bound, not on
    // this factory. If any provider throws, get throws before an interactor is built.
    return newInstance(downloadFileRxUseCaseProvider.get(), featuredRepositoryProvider.get(), loadFeaturedUseCaseProvider.get(), ioSchedulerProvider.get(), timerSchedulerProvider.get());
  }

  public static FeaturedInteractor_Factory create(
      Provider<DownloadFileRxUseCase> downloadFileRxUseCaseProvider,
      Provider<FeaturedRepository> featuredRepositoryProvider,
      Provider<LoadFeaturedUseCase> loadFeaturedUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> timerSchedulerProvider) {
    return new FeaturedInteractor_Factory(downloadFileRxUseCaseProvider, featuredRepositoryProvider, loadFeaturedUseCaseProvider, ioSchedulerProvider, timerSchedulerProvider);
  }

  /**
   * newInstance builds the interactor from values that are already resolved, with no Provider
   * involved. Because get delegates here, the argument order of the FeaturedInteractor constructor
   * is written down in only this one place.
   */
  public static FeaturedInteractor newInstance(DownloadFileRxUseCase downloadFileRxUseCase,
      FeaturedRepository featuredRepository, LoadFeaturedUseCase loadFeaturedUseCase,
      Scheduler ioScheduler, Scheduler timerScheduler) {
    return new FeaturedInteractor(downloadFileRxUseCase, featuredRepository, loadFeaturedUseCase, ioScheduler, timerScheduler);
  }
}
