/*
 * Builds EventActionsInteractorDelegate instances for Dagger from five Providers: an RxJava
 * Scheduler and four event and message use cases. The constructor and create() only store the
 * Providers. get() asks each one for a value and passes the results to newInstance, which calls
 * the delegate's constructor. Nothing is cached, so every get() yields a new delegate, and whether
 * its dependencies are shared depends on the Providers.
 */
package com.vallelix.viewmodel.delegates.event;

import com.vallelix.usecase.CancelEventUseCaseRx;
import com.vallelix.usecase.ChangeEventResponseUseCaseRx;
import com.vallelix.usecase.LoadMessageUseCase;
import com.vallelix.usecase.ReinstateEventUseCaseRx;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class EventActionsInteractorDelegate_Factory implements Factory<EventActionsInteractorDelegate> {
  /**
   * The Scheduler is only handed to the delegate; the factory itself never runs work on it.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<CancelEventUseCaseRx> cancelEventUseCaseRxProvider;

  private final Provider<ReinstateEventUseCaseRx> reinstateEventUseCaseRxProvider;

  private final Provider<ChangeEventResponseUseCaseRx> changeEventResponseUseCaseRxProvider;

  private final Provider<LoadMessageUseCase> loadMessageUseCaseProvider;

  public EventActionsInteractorDelegate_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<CancelEventUseCaseRx> cancelEventUseCaseRxProvider,
      Provider<ReinstateEventUseCaseRx> reinstateEventUseCaseRxProvider,
      Provider<ChangeEventResponseUseCaseRx> changeEventResponseUseCaseRxProvider,
      Provider<LoadMessageUseCase> loadMessageUseCaseProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.cancelEventUseCaseRxProvider = cancelEventUseCaseRxProvider;
    this.reinstateEventUseCaseRxProvider = reinstateEventUseCaseRxProvider;
    this.changeEventResponseUseCaseRxProvider = changeEventResponseUseCaseRxProvider;
    this.loadMessageUseCaseProvider = loadMessageUseCaseProvider;
  }

  @Override
  public EventActionsInteractorDelegate get() {
    // Java evaluates these arguments left to right, so the Providers are queried in field order,
    // with the Scheduler first.
    return newInstance(ioSchedulerProvider.get(), cancelEventUseCaseRxProvider.get(),
        reinstateEventUseCaseRxProvider.get(), changeEventResponseUseCaseRxProvider.get(),
        loadMessageUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it adds no checks or caching.
   */
  public static EventActionsInteractorDelegate_Factory create(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<CancelEventUseCaseRx> cancelEventUseCaseRxProvider,
      Provider<ReinstateEventUseCaseRx> reinstateEventUseCaseRxProvider,
      Provider<ChangeEventResponseUseCaseRx> changeEventResponseUseCaseRxProvider,
      Provider<LoadMessageUseCase> loadMessageUseCaseProvider) {
    return new EventActionsInteractorDelegate_Factory(ioSchedulerProvider,
        cancelEventUseCaseRxProvider, reinstateEventUseCaseRxProvider,
        changeEventResponseUseCaseRxProvider, loadMessageUseCaseProvider);
  }

  /**
   * Argument order here must match the delegate's constructor, and a change there has to be
   * mirrored in the parameter lists of this class.
   */
  public static EventActionsInteractorDelegate newInstance(Scheduler ioScheduler,
      CancelEventUseCaseRx cancelEventUseCaseRx, ReinstateEventUseCaseRx reinstateEventUseCaseRx,
      ChangeEventResponseUseCaseRx changeEventResponseUseCaseRx,
      LoadMessageUseCase loadMessageUseCase) {
    return new EventActionsInteractorDelegate(ioScheduler, cancelEventUseCaseRx,
        reinstateEventUseCaseRx, changeEventResponseUseCaseRx, loadMessageUseCase);
  }
}
