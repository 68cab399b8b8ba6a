/*
 * Supplies MessageOptionsViewModel objects. The factory keeps providers for the interactor, the UI
 * mapper and two schedulers, and each get() resolves them and builds a new view model through
 * newInstance. The argument order differs from the group view model factory, with the mapper
 * second and the schedulers last.
 */
package com.vallelix.ui.fragments.options.message;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class MessageOptionsViewModel_Factory implements Factory<MessageOptionsViewModel> {
  private final Provider<MessageOptionsInteractor> interactorProvider;

  private final Provider<MessageOptionsUiMapper> messageOptionsUiMapperProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Both scheduler providers share the Scheduler type, so only argument position tells the UI
   * scheduler from the reduce scheduler. Keep uiSchedulerProvider before reduceSchedulerProvider
   * in every call.
   */
  private final Provider<Scheduler> reduceSchedulerProvider;

  public MessageOptionsViewModel_Factory(Provider<MessageOptionsInteractor> interactorProvider,
      Provider<MessageOptionsUiMapper> messageOptionsUiMapperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> reduceSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.messageOptionsUiMapperProvider = messageOptionsUiMapperProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.reduceSchedulerProvider = reduceSchedulerProvider;
  }

  @Override
  public MessageOptionsViewModel get() {
    return newInstance(interactorProvider.get(), messageOptionsUiMapperProvider.get(), uiSchedulerProvider.get(), reduceSchedulerProvider.get());
  }

  public static MessageOptionsViewModel_Factory create(
      Provider<MessageOptionsInteractor> interactorProvider,
      Provider<MessageOptionsUiMapper> messageOptionsUiMapperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> reduceSchedulerProvider) {
    return new MessageOptionsViewModel_Factory(interactorProvider, messageOptionsUiMapperProvider, uiSchedulerProvider, reduceSchedulerProvider);
  }

  /**
   * Parameter order must match the view model constructor exactly, since the compiler cannot catch
   * a swap of the two schedulers.
   */
  public static MessageOptionsViewModel newInstance(MessageOptionsInteractor interactor,
      MessageOptionsUiMapper messageOptionsUiMapper, Scheduler uiScheduler,
      Scheduler reduceScheduler) {
    return new MessageOptionsViewModel(interactor, messageOptionsUiMapper, uiScheduler, reduceScheduler);
  }
}
