/*
 * Supplies ChatSettingsViewModel instances under the dagger Factory contract. Four Provider fields
 * are read on every get(), and their values go in a fixed order to newInstance, which calls the
 * view model constructor, so each get() yields a new view model. Whatever the interactor provider
 * returns at that moment is the interactor that view model receives.
 */
package com.vallelix.viewmodel.chatsettings;

import com.vallelix.usecase.StringProvider;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ChatSettingsViewModel_Factory implements Factory<ChatSettingsViewModel> {
  private final Provider<ChatSettingsInteractor> interactorProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Shares the type Provider<Scheduler> with uiSchedulerProvider, so the UI and computation
   * schedulers are told apart only by argument position in the constructor, create and
   * newInstance.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<StringProvider> stringProvider;

  public ChatSettingsViewModel_Factory(Provider<ChatSettingsInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<StringProvider> stringProvider) {
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ChatSettingsViewModel get() {
    // Resolves all four providers on each call, left to right, before the view model constructor
    // runs.
    return newInstance(interactorProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get(), stringProvider.get());
  }

  public static ChatSettingsViewModel_Factory create(
      Provider<ChatSettingsInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<StringProvider> stringProvider) {
    return new ChatSettingsViewModel_Factory(interactorProvider, uiSchedulerProvider, computationSchedulerProvider, stringProvider);
  }

  /**
   * Builds a view model from values the caller already holds, with no provider involved.
   */
  public static ChatSettingsViewModel newInstance(ChatSettingsInteractor interactor,
      Scheduler uiScheduler, Scheduler computationScheduler, StringProvider stringProvider) {
    return new ChatSettingsViewModel(interactor, uiScheduler, computationScheduler, stringProvider);
  }
}
