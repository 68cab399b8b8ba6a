/*
 * Supplies EditHistoryViewModel instances from four providers: the interactor, two schedulers and
 * the UI mappers. Building the factory only captures the providers. Each get() resolves them again
 * and routes the values through newInstance(), which calls the view model constructor with the
 * parameters in the same order.
 */
package com.vallelix.viewmodel.edithistory;

import com.vallelix.ui.models.mappers.EditHistoryUiMappers;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class EditHistoryViewModel_Factory implements Factory<EditHistoryViewModel> {
  private final Provider<EditHistoryInteractor> interactorProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * The UI and reduce schedulers share the type Scheduler, so only their position tells them
   * apart. Swapping them in a constructor, create() or newInstance() call still compiles, but each
   * role then receives the other scheduler.
   */
  private final Provider<Scheduler> reduceSchedulerProvider;

  private final Provider<EditHistoryUiMappers> editHistoryUiMappersProvider;

  public EditHistoryViewModel_Factory(Provider<EditHistoryInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> reduceSchedulerProvider,
      Provider<EditHistoryUiMappers> editHistoryUiMappersProvider) {
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.reduceSchedulerProvider = reduceSchedulerProvider;
    this.editHistoryUiMappersProvider = editHistoryUiMappersProvider;
  }

  @Override
  public EditHistoryViewModel get() {
    return newInstance(interactorProvider.get(), uiSchedulerProvider.get(),
        reduceSchedulerProvider.get(), editHistoryUiMappersProvider.get());
  }

  public static EditHistoryViewModel_Factory create(
      Provider<EditHistoryInteractor> interactorProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> reduceSchedulerProvider,
      Provider<EditHistoryUiMappers> editHistoryUiMappersProvider) {
    return new EditHistoryViewModel_Factory(interactorProvider, uiSchedulerProvider,
        reduceSchedulerProvider, editHistoryUiMappersProvider);
  }

  public static EditHistoryViewModel newInstance(EditHistoryInteractor interactor,
      Scheduler uiScheduler, Scheduler reduceScheduler, EditHistoryUiMappers editHistoryUiMappers) {
    return new EditHistoryViewModel(interactor, uiScheduler, reduceScheduler, editHistoryUiMappers);
  }
}
