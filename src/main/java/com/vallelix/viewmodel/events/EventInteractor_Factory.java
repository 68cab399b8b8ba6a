/*
 * Produces EventInteractor objects from eight providers: the message repository, an event-loading
 * use case, an IO scheduler, a mark-read use case, three interactor delegates and the feature
 * toggle repository. The constructor and create() only keep the providers, so building the factory
 * loads nothing. get() pulls one value from each provider, left to right, and forwards them to
 * newInstance(). newInstance() is the only place that invokes the EventInteractor constructor, and
 * each call results in a new interactor.
 */
package com.vallelix.viewmodel.events;

import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.usecase.LoadEventUseCase;
import com.vallelix.usecase.MarkMessageReadUseCaseRx;
import com.vallelix.viewmodel.delegates.event.EventActionsInteractorDelegate;
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyInteractorDelegate;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class EventInteractor_Factory implements Factory<EventInteractor> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * This provider yields a LoadEventUseCase, whatever its name suggests. Its value becomes the
   * interactor's second constructor argument.
   */
  private final Provider<LoadEventUseCase> loadMessageUseCaseProvider;

  /**
   * This is the only Scheduler in this factory, so it has no sibling of the same type that it
   * could be confused with.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<MarkMessageReadUseCaseRx> markMessageReadUseCaseProvider;

  /**
   * The delegate providers here are typed by the delegate types themselves, not by nested Impl
   * classes as in the event detail view model factory.
   */
  private final Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider;

  private final Provider<HtmlBodyInteractorDelegate> htmlBodyInteractorDelegateProvider;

  private final Provider<EventActionsInteractorDelegate> eventActionsInteractorDelegateProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public EventInteractor_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<LoadEventUseCase> loadMessageUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<MarkMessageReadUseCaseRx> markMessageReadUseCaseProvider,
      Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider,
      Provider<HtmlBodyInteractorDelegate> htmlBodyInteractorDelegateProvider,
      Provider<EventActionsInteractorDelegate> eventActionsInteractorDelegateProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    // Fields are assigned without null checks, so a missing provider is noticed only when get()
    // calls it.
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.loadMessageUseCaseProvider = loadMessageUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.markMessageReadUseCaseProvider = markMessageReadUseCaseProvider;
    this.messageActionsInteractorDelegateProvider = messageActionsInteractorDelegateProvider;
    this.htmlBodyInteractorDelegateProvider = htmlBodyInteractorDelegateProvider;
    this.eventActionsInteractorDelegateProvider = eventActionsInteractorDelegateProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public EventInteractor get() {
    // With eight calls in a row, a provider that throws stops the chain, and the providers listed
    // after it are never resolved for this get().
    return newInstance(messageRepositoryProvider.get(), loadMessageUseCaseProvider.get(),
        ioSchedulerProvider.get(), markMessageReadUseCaseProvider.get(),
        messageActionsInteractorDelegateProvider.get(), htmlBodyInteractorDelegateProvider.get(),
        eventActionsInteractorDelegateProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static EventInteractor_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<LoadEventUseCase> loadMessageUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<MarkMessageReadUseCaseRx> markMessageReadUseCaseProvider,
      Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider,
      Provider<HtmlBodyInteractorDelegate> htmlBodyInteractorDelegateProvider,
      Provider<EventActionsInteractorDelegate> eventActionsInteractorDelegateProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new EventInteractor_Factory(messageRepositoryProvider, loadMessageUseCaseProvider,
        ioSchedulerProvider, markMessageReadUseCaseProvider,
        messageActionsInteractorDelegateProvider, htmlBodyInteractorDelegateProvider,
        eventActionsInteractorDelegateProvider, featureToggleRepositoryProvider);
  }

  /**
   * Parameter order mirrors the field order and the constructor order. Each argument is passed to
   * EventInteractor as the same reference.
   */
  public static EventInteractor newInstance(MessageRepository messageRepository,
      LoadEventUseCase loadMessageUseCase, Scheduler ioScheduler,
      MarkMessageReadUseCaseRx markMessageReadUseCase,
      MessageActionsInteractorDelegate messageActionsInteractorDelegate,
      HtmlBodyInteractorDelegate htmlBodyInteractorDelegate,
      EventActionsInteractorDelegate eventActionsInteractorDelegate,
      FeatureToggleRepository featureToggleRepository) {
    return new EventInteractor(messageRepository, loadMessageUseCase, ioScheduler,
        markMessageReadUseCase, messageActionsInteractorDelegate, htmlBodyInteractorDelegate,
        eventActionsInteractorDelegate, featureToggleRepository);
  }
}
