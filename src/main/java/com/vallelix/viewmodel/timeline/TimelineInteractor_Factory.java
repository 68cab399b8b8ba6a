/*
 * Builds TimelineInteractor objects for Dagger from thirteen providers. They supply two
 * schedulers, five repositories, timeline loading and update-listening use cases, compose options
 * and three action delegates. get reads one value from every provider and passes them to
 * newInstance, which calls the constructor. create only wraps the providers. Each get call yields
 * a new TimelineInteractor, and the providers it was given decide whether its dependencies are
 * shared.
 */
package com.vallelix.viewmodel.timeline;

import com.vallelix.storage.repository.GroupRepository;
import com.vallelix.storage.repository.TimelineRepository;
import com.vallelix.storage.repository.UserRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.network.NetworkRepositoryRx;
import com.vallelix.usecase.GetComposeOptionsUseCase;
import com.vallelix.usecase.ListenForTimelimeUpdatesUseCase;
import com.vallelix.usecase.LoadTimelineUseCase;
import com.vallelix.viewmodel.delegates.event.EventActionsInteractorDelegate;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate;
import com.vallelix.viewmodel.delegates.poll.PollInteractorDelegate;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class TimelineInteractor_Factory implements Factory<TimelineInteractor> {
  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only their position tells them
   * apart. Passing them in swapped order to the constructor or to create still compiles, but it
   * hands the I/O slot the timer scheduler and the timer slot the I/O scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> timerSchedulerProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoadTimelineUseCase> loadTimelineUseCaseProvider;

  private final Provider<ListenForTimelimeUpdatesUseCase> listenForTimelimeUpdatesUseCaseProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<GetComposeOptionsUseCase> getComposeOptionsUseCaseProvider;

  private final Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider;

  private final Provider<PollInteractorDelegate> pollInteractorDelegateProvider;

  private final Provider<EventActionsInteractorDelegate> eventActionsInteractorDelegateProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<NetworkRepositoryRx> networkRepositoryRxProvider;

  /**
   * The constructor only stores the providers, so building the factory resolves no dependency. A
   * failing provider shows up only when get runs.
   */
  public TimelineInteractor_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> timerSchedulerProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoadTimelineUseCase> loadTimelineUseCaseProvider,
      Provider<ListenForTimelimeUpdatesUseCase> listenForTimelimeUpdatesUseCaseProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GetComposeOptionsUseCase> getComposeOptionsUseCaseProvider,
      Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider,
      Provider<PollInteractorDelegate> pollInteractorDelegateProvider,
      Provider<EventActionsInteractorDelegate> eventActionsInteractorDelegateProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<NetworkRepositoryRx> networkRepositoryRxProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loadTimelineUseCaseProvider = loadTimelineUseCaseProvider;
    this.listenForTimelimeUpdatesUseCaseProvider = listenForTimelimeUpdatesUseCaseProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.getComposeOptionsUseCaseProvider = getComposeOptionsUseCaseProvider;
    this.messageActionsInteractorDelegateProvider = messageActionsInteractorDelegateProvider;
    this.pollInteractorDelegateProvider = pollInteractorDelegateProvider;
    this.eventActionsInteractorDelegateProvider = eventActionsInteractorDelegateProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.networkRepositoryRxProvider = networkRepositoryRxProvider;
  }

  @Override
  public TimelineInteractor get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order, from ioScheduler to networkRepositoryRx. If one throws, the providers after it are
    // not asked and no interactor is built.
    return newInstance(ioSchedulerProvider.get(), timerSchedulerProvider.get(),
        timelineRepositoryProvider.get(), userRepositoryProvider.get(),
        loadTimelineUseCaseProvider.get(), listenForTimelimeUpdatesUseCaseProvider.get(),
        groupRepositoryProvider.get(), getComposeOptionsUseCaseProvider.get(),
        messageActionsInteractorDelegateProvider.get(), pollInteractorDelegateProvider.get(),
        eventActionsInteractorDelegateProvider.get(), featureToggleRepositoryProvider.get(),
        networkRepositoryRxProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the thirteen providers in the same order. It
   * asks none of them for a value.
   */
  public static TimelineInteractor_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> timerSchedulerProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoadTimelineUseCase> loadTimelineUseCaseProvider,
      Provider<ListenForTimelimeUpdatesUseCase> listenForTimelimeUpdatesUseCaseProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GetComposeOptionsUseCase> getComposeOptionsUseCaseProvider,
      Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider,
      Provider<PollInteractorDelegate> pollInteractorDelegateProvider,
      Provider<EventActionsInteractorDelegate> eventActionsInteractorDelegateProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<NetworkRepositoryRx> networkRepositoryRxProvider) {
    return new TimelineInteractor_Factory(ioSchedulerProvider, timerSchedulerProvider,
        timelineRepositoryProvider, userRepositoryProvider, loadTimelineUseCaseProvider,
        listenForTimelimeUpdatesUseCaseProvider, groupRepositoryProvider,
        getComposeOptionsUseCaseProvider, messageActionsInteractorDelegateProvider,
        pollInteractorDelegateProvider, eventActionsInteractorDelegateProvider,
        featureToggleRepositoryProvider, networkRepositoryRxProvider);
  }

  /**
   * Builds the interactor from resolved values without any provider, passing each argument
   * straight through in the same order. Here too the two Scheduler parameters are kept apart only
   * by their position.
   */
  public static TimelineInteractor newInstance(Scheduler ioScheduler, Scheduler timerScheduler,
      TimelineRepository timelineRepository, UserRepository userRepository,
      LoadTimelineUseCase loadTimelineUseCase,
      ListenForTimelimeUpdatesUseCase listenForTimelimeUpdatesUseCase,
      GroupRepository groupRepository, GetComposeOptionsUseCase getComposeOptionsUseCase,
      MessageActionsInteractorDelegate messageActionsInteractorDelegate,
      PollInteractorDelegate pollInteractorDelegate,
      EventActionsInteractorDelegate eventActionsInteractorDelegate,
      FeatureToggleRepository featureToggleRepository, NetworkRepositoryRx networkRepositoryRx) {
    return new TimelineInteractor(ioScheduler, timerScheduler, timelineRepository, userRepository,
        loadTimelineUseCase, listenForTimelimeUpdatesUseCase, groupRepository,
        getComposeOptionsUseCase, messageActionsInteractorDelegate, pollInteractorDelegate,
        eventActionsInteractorDelegate, featureToggleRepository, networkRepositoryRx);
  }
}
