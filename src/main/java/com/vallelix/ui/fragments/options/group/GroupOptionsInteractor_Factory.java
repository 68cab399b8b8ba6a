/*
 * Supplies GroupOptionsInteractor objects to Dagger. It holds one provider per constructor
 * dependency, and on each get() it pulls a scheduler and a use case from them and passes both to
 * the constructor through newInstance.
 */
package com.vallelix.ui.fragments.options.group;

import com.vallelix.usecase.GetGroupOptionsUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GroupOptionsInteractor_Factory implements Factory<GroupOptionsInteractor> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<GetGroupOptionsUseCase> getGroupOptionsUseCaseProvider;

  public GroupOptionsInteractor_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<GetGroupOptionsUseCase> getGroupOptionsUseCaseProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.getGroupOptionsUseCaseProvider = getGroupOptionsUseCaseProvider;
  }

  /**
   * Each call builds a new interactor; whether its dependencies are shared depends on what the two
   * providers return.
   */
  @Override
  public GroupOptionsInteractor get() {
    return newInstance(ioSchedulerProvider.get(), getGroupOptionsUseCaseProvider.get());
  }

  public static GroupOptionsInteractor_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<GetGroupOptionsUseCase> getGroupOptionsUseCaseProvider) {
    return new GroupOptionsInteractor_Factory(ioSchedulerProvider, getGroupOptionsUseCaseProvider);
  }

  /**
   * Lets callers build an interactor directly from ready values, skipping the providers.
   */
  public static GroupOptionsInteractor newInstance(Scheduler ioScheduler,
      GetGroupOptionsUseCase getGroupOptionsUseCase) {
    return new GroupOptionsInteractor(ioScheduler, getGroupOptionsUseCase);
  }
}
