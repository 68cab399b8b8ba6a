/*
 * Builds TimelineViewModel objects for Dagger from eight providers. They supply the
 * TimelineInteractor, the UI message mappers, UI and computation schedulers, a logger, and the
 * nested Impl types of the message-action, poll and event-action view-model delegates. get
 * resolves each provider once per call and hands the values to newInstance, which runs the
 * constructor, so every get returns a new view model.
 */
package com.vallelix.viewmodel.timeline;

import com.vallelix.ui.models.mappers.TimelineUiMessageMappers;
import com.vallelix.util.Logger;
import com.vallelix.viewmodel.delegates.event.EventActionsViewModelDelegate;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate;
import com.vallelix.viewmodel.delegates.poll.PollViewModelDelegate;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  private final Provider<TimelineInteractor> interactorProvider;

  private final Provider<TimelineUiMessageMappers> uiMessageMapperProvider;

  /**
   * uiSchedulerProvider and computationSchedulerProvider share one type. Their order in the
   * constructor, create, get and newInstance is the only thing that keeps them apart, and a swap
   * would still compile.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * These providers yield the nested Impl types rather than the outer delegate types, so the
   * bindings must supply exactly those classes.
   */
  private final Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider;

  private final Provider<PollViewModelDelegate.Impl> pollViewModelDelegateProvider;

  private final Provider<EventActionsViewModelDelegate.Impl> eventActionsViewModelDelegateProvider;

  public TimelineViewModel_Factory(Provider<TimelineInteractor> interactorProvider,
      Provider<TimelineUiMessageMappers> uiMessageMapperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider,
      Provider<PollViewModelDelegate.Impl> pollViewModelDelegateProvider,
      Provider<EventActionsViewModelDelegate.Impl> eventActionsViewModelDelegateProvider) {
    this.interactorProvider = interactorProvider;
    this.uiMessageMapperProvider = uiMessageMapperProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.messageActionsViewModelDelegateProvider = messageActionsViewModelDelegateProvider;
    this.pollViewModelDelegateProvider = pollViewModelDelegateProvider;
    this.eventActionsViewModelDelegateProvider = eventActionsViewModelDelegateProvider;
  }

  @Override
  public TimelineViewModel get() {
    // The providers are asked left to right in constructor order. A provider that throws stops the
    // rest, and no view model is created.
    return newInstance(interactorProvider.get(), uiMessageMapperProvider.get(),
        uiSchedulerProvider.get(), computationSchedulerProvider.get(), loggerProvider.get(),
        messageActionsViewModelDelegateProvider.get(), pollViewModelDelegateProvider.get(),
        eventActionsViewModelDelegateProvider.get());
  }

  public static TimelineViewModel_Factory create(Provider<TimelineInteractor> interactorProvider,
      Provider<TimelineUiMessageMappers> uiMessageMapperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider,
      Provider<PollViewModelDelegate.Impl> pollViewModelDelegateProvider,
      Provider<EventActionsViewModelDelegate.Impl> eventActionsViewModelDelegateProvider) {
    return new TimelineViewModel_Factory(interactorProvider, uiMessageMapperProvider,
        uiSchedulerProvider, computationSchedulerProvider, loggerProvider,
        messageActionsViewModelDelegateProvider, pollViewModelDelegateProvider,
        eventActionsViewModelDelegateProvider);
  }

  /**
   * Passes values that are already built straight to the constructor, so a TimelineViewModel can
   * be made without any provider.
   */
  public static TimelineViewModel newInstance(TimelineInteractor interactor,
      TimelineUiMessageMappers uiMessageMapper, Scheduler uiScheduler,
      Scheduler computationScheduler, Logger logger,
      MessageActionsViewModelDelegate.Impl messageActionsViewModelDelegate,
      PollViewModelDelegate.Impl pollViewModelDelegate,
      EventActionsViewModelDelegate.Impl eventActionsViewModelDelegate) {
    return new TimelineViewModel(interactor, uiMessageMapper, uiScheduler, computationScheduler,
        logger, messageActionsViewModelDelegate, pollViewModelDelegate,
        eventActionsViewModelDelegate);
  }
}
