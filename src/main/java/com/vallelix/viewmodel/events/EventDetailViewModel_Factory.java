/*
 * Wires EventDetailViewModel from nine providers: the event interactor, timeline message mappers,
 * two schedulers, a logger, three delegate Impl classes and a string provider. Dagger can build
 * the factory through the constructor or create(), and both just store the providers. Each get()
 * resolves every provider in parameter order and passes the results to newInstance(), the sole
 * constructor call, so each get() produces a new view model. A caller that already holds the
 * dependencies can call newInstance() directly and skip the providers.
 */
package com.vallelix.viewmodel.events;

import com.vallelix.ui.models.mappers.TimelineUiMessageMappers;
import com.vallelix.usecase.StringProvider;
import com.vallelix.util.Logger;
import com.vallelix.viewmodel.delegates.event.EventActionsViewModelDelegate;
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyViewModelDelegate;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class EventDetailViewModel_Factory implements Factory<EventDetailViewModel> {
  private final Provider<EventInteractor> interactorProvider;

  private final Provider<TimelineUiMessageMappers> uiMessageMapperProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Shares the Scheduler type with uiSchedulerProvider. The two are told apart only by argument
   * position, and that position must match across the constructor, create(), get() and
   * newInstance().
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The three delegate providers ask for the nested Impl class of each delegate, so the values fed
   * to them must be those exact classes.
   */
  private final Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider;

  private final Provider<HtmlBodyViewModelDelegate.Impl> htmlBodyViewModelDelegateProvider;

  private final Provider<EventActionsViewModelDelegate.Impl> eventActionsViewModelDelegateProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public EventDetailViewModel_Factory(Provider<EventInteractor> interactorProvider,
      Provider<TimelineUiMessageMappers> uiMessageMapperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider,
      Provider<HtmlBodyViewModelDelegate.Impl> htmlBodyViewModelDelegateProvider,
      Provider<EventActionsViewModelDelegate.Impl> eventActionsViewModelDelegateProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.interactorProvider = interactorProvider;
    this.uiMessageMapperProvider = uiMessageMapperProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.messageActionsViewModelDelegateProvider = messageActionsViewModelDelegateProvider;
    this.htmlBodyViewModelDelegateProvider = htmlBodyViewModelDelegateProvider;
    this.eventActionsViewModelDelegateProvider = eventActionsViewModelDelegateProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public EventDetailViewModel get() {
    // No provider is touched before this point. A null provider surfaces here as a
    // NullPointerException. If one provider throws, the providers after it in the argument list
    // are not called.
    return newInstance(interactorProvider.get(), uiMessageMapperProvider.get(),
        uiSchedulerProvider.get(), computationSchedulerProvider.get(), loggerProvider.get(),
        messageActionsViewModelDelegateProvider.get(), htmlBodyViewModelDelegateProvider.get(),
        eventActionsViewModelDelegateProvider.get(), stringProviderProvider.get());
  }

  public static EventDetailViewModel_Factory create(Provider<EventInteractor> interactorProvider,
      Provider<TimelineUiMessageMappers> uiMessageMapperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider,
      Provider<HtmlBodyViewModelDelegate.Impl> htmlBodyViewModelDelegateProvider,
      Provider<EventActionsViewModelDelegate.Impl> eventActionsViewModelDelegateProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new EventDetailViewModel_Factory(interactorProvider, uiMessageMapperProvider,
        uiSchedulerProvider, computationSchedulerProvider, loggerProvider,
        messageActionsViewModelDelegateProvider, htmlBodyViewModelDelegateProvider,
        eventActionsViewModelDelegateProvider, stringProviderProvider);
  }

  /**
   * Takes the same nine values in the same order that get() supplies them. Reordering the
   * parameters here means updating get() and the view model constructor together.
   */
  public static EventDetailViewModel newInstance(EventInteractor interactor,
      TimelineUiMessageMappers uiMessageMapper, Scheduler uiScheduler,
      Scheduler computationScheduler, Logger logger,
      MessageActionsViewModelDelegate.Impl messageActionsViewModelDelegate,
      HtmlBodyViewModelDelegate.Impl htmlBodyViewModelDelegate,
      EventActionsViewModelDelegate.Impl eventActionsViewModelDelegate,
      StringProvider stringProvider) {
    return new EventDetailViewModel(interactor, uiMessageMapper, uiScheduler, computationScheduler,
        logger, messageActionsViewModelDelegate, htmlBodyViewModelDelegate,
        eventActionsViewModelDelegate, stringProvider);
  }
}
