/*
 * Builds FilesListViewModel objects from five providers: the interactor, a UI scheduler, a
 * computation scheduler, and two string sources of different types. get resolves each provider in
 * turn and passes the values to newInstance. The public constructor and create only store the
 * providers.
 */
package com.vallelix.viewmodel.files;

import com.vallelix.usecase.FilesStringProvider;
import com.vallelix.usecase.StringProvider;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class FilesListViewModel_Factory implements Factory<FilesListViewModel> {
  private final Provider<FilesListInteractor> interactorProvider;

  private final Provider<Scheduler> uischedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  /**
   * The name has no Provider suffix, but this field holds a Provider<FilesStringProvider>, not a
   * FilesStringProvider. The same applies to stringProvider below. The constructor parameters use
   * the same names, which is why the assignments need the this. prefix.
   */
  private final Provider<FilesStringProvider> filesStringProvider;

  private final Provider<StringProvider> stringProvider;

  public FilesListViewModel_Factory(Provider<FilesListInteractor> interactorProvider,
      Provider<Scheduler> uischedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<FilesStringProvider> filesStringProvider, Provider<StringProvider> stringProvider) {
    this.interactorProvider = interactorProvider;
    this.uischedulerProvider = uischedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.filesStringProvider = filesStringProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public FilesListViewModel get() {
    // The order must match newInstance: interactor, uischeduler, computationScheduler,
    // filesStringProvider, stringProvider. The two schedulers share a type and could be swapped
    // without a compile error. The two string sources have distinct types, so the compiler would
    // catch a swap of those.
    return newInstance(interactorProvider.get(), uischedulerProvider.get(), computationSchedulerProvider.get(), filesStringProvider.get(), stringProvider.get());
  }

  public static FilesListViewModel_Factory create(
      Provider<FilesListInteractor> interactorProvider, Provider<Scheduler> uischedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<FilesStringProvider> filesStringProvider, Provider<StringProvider> stringProvider) {
    return new FilesListViewModel_Factory(interactorProvider, uischedulerProvider, computationSchedulerProvider, filesStringProvider, stringProvider);
  }

  public static FilesListViewModel newInstance(FilesListInteractor interactor,
      Scheduler uischeduler, Scheduler computationScheduler,
      FilesStringProvider filesStringProvider, StringProvider stringProvider) {
    return new FilesListViewModel(interactor, uischeduler, computationScheduler, filesStringProvider, stringProvider);
  }
}
