/*
 * Builds EditHistoryInteractor objects from two providers, a GetEditHistoryUseCase and a
 * Scheduler. The constructor and create() only store the providers, so nothing is resolved until
 * get(). get() pulls one value from each provider and hands both to newInstance(), which holds the
 * only call to the interactor's constructor.
 */
package com.vallelix.viewmodel.edithistory;

import com.vallelix.usecase.GetEditHistoryUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class EditHistoryInteractor_Factory implements Factory<EditHistoryInteractor> {
  private final Provider<GetEditHistoryUseCase> editHistoryUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  public EditHistoryInteractor_Factory(Provider<GetEditHistoryUseCase> editHistoryUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.editHistoryUseCaseProvider = editHistoryUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EditHistoryInteractor get() {
    // Java evaluates arguments left to right, so the use case provider is queried before the
    // scheduler provider on every call. Each call yields a new interactor.
    return newInstance(editHistoryUseCaseProvider.get(), schedulerProvider.get());
  }

  public static EditHistoryInteractor_Factory create(
      Provider<GetEditHistoryUseCase> editHistoryUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new EditHistoryInteractor_Factory(editHistoryUseCaseProvider, schedulerProvider);
  }

  public static EditHistoryInteractor newInstance(GetEditHistoryUseCase editHistoryUseCase,
      Scheduler scheduler) {
    return new EditHistoryInteractor(editHistoryUseCase, scheduler);
  }
}
