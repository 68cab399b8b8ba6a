/*
 * Supplies PollDetailViewModel from seven providers: the poll interactor, timeline message
 * mappers, UI and computation schedulers, a logger, and the message-actions and poll delegate Impl
 * classes. The constructor and create() only record the providers. get() resolves them in
 * parameter order and hands the values to newInstance(), where the view model constructor is
 * called, giving a new instance per call.
 */
package com.vallelix.viewmodel.polls;

import com.vallelix.ui.models.mappers.TimelineUiMessageMappers;
import com.vallelix.util.Logger;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate;
import com.vallelix.viewmodel.delegates.poll.PollViewModelDelegate;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PollDetailViewModel_Factory implements Factory<PollDetailViewModel> {
  private final Provider<PollInteractor> interactorProvider;

  /**
   * The mapper type is shared with the event and news detail factories, and it is the second
   * argument in all three.
   */
  private final Provider<TimelineUiMessageMappers> uiMessageMapperProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Fourth argument, with the same type as the UI scheduler before it; because they share a type,
   * the compiler cannot catch the two being swapped.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider;

  /**
   * Like the message-actions delegate, this asks for a nested Impl class, and it fills the last
   * constructor slot.
   */
  private final Provider<PollViewModelDelegate.Impl> pollViewModelDelegateProvider;

  public PollDetailViewModel_Factory(Provider<PollInteractor> interactorProvider,
      Provider<TimelineUiMessageMappers> uiMessageMapperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider,
      Provider<PollViewModelDelegate.Impl> pollViewModelDelegateProvider) {
    this.interactorProvider = interactorProvider;
    this.uiMessageMapperProvider = uiMessageMapperProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.messageActionsViewModelDelegateProvider = messageActionsViewModelDelegateProvider;
    this.pollViewModelDelegateProvider = pollViewModelDelegateProvider;
  }

  @Override
  public PollDetailViewModel get() {
    // Seven lookups run in order. A provider that throws ends the call before later providers run
    // and before any view model exists.
    return newInstance(interactorProvider.get(), uiMessageMapperProvider.get(),
        uiSchedulerProvider.get(), computationSchedulerProvider.get(), loggerProvider.get(),
        messageActionsViewModelDelegateProvider.get(), pollViewModelDelegateProvider.get());
  }

  public static PollDetailViewModel_Factory create(Provider<PollInteractor> interactorProvider,
      Provider<TimelineUiMessageMappers> uiMessageMapperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider,
      Provider<PollViewModelDelegate.Impl> pollViewModelDelegateProvider) {
    return new PollDetailViewModel_Factory(interactorProvider, uiMessageMapperProvider,
        uiSchedulerProvider, computationSchedulerProvider, loggerProvider,
        messageActionsViewModelDelegateProvider, pollViewModelDelegateProvider);
  }

  /**
   * Arguments pass straight through, so this signature and the PollDetailViewModel constructor
   * must list the seven dependencies in the same order.
   */
  public static PollDetailViewModel newInstance(PollInteractor interactor,
      TimelineUiMessageMappers uiMessageMapper, Scheduler uiScheduler,
      Scheduler computationScheduler, Logger logger,
      MessageActionsViewModelDelegate.Impl messageActionsViewModelDelegate,
      PollViewModelDelegate.Impl pollViewModelDelegate) {
    return new PollDetailViewModel(interactor, uiMessageMapper, uiScheduler, computationScheduler,
        logger, messageActionsViewModelDelegate, pollViewModelDelegate);
  }
}
