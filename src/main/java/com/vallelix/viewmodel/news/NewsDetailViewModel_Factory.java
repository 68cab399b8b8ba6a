/*
 * Assembles NewsDetailViewModel from eight providers: the news interactor, timeline message
 * mappers, UI and computation schedulers, a logger, two delegate Impl classes and a string
 * provider. The providers are stored by the constructor or create() and resolved only in get().
 * get() forwards the values to newInstance() for the single constructor call. Unlike the event
 * detail factory, this one takes no event-actions delegate, so the view model constructor has
 * eight parameters, not nine.
 */
package com.vallelix.viewmodel.news;

import com.vallelix.ui.models.mappers.TimelineUiMessageMappers;
import com.vallelix.usecase.StringProvider;
import com.vallelix.util.Logger;
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyViewModelDelegate;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class NewsDetailViewModel_Factory implements Factory<NewsDetailViewModel> {
  private final Provider<NewsInteractor> interactorProvider;

  private final Provider<TimelineUiMessageMappers> uiMessageMapperProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Sits fourth, directly after the UI scheduler of the same type. Keeping this order in every
   * signature is what stops the two schedulers from trading roles.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider;

  private final Provider<HtmlBodyViewModelDelegate.Impl> htmlBodyViewModelDelegateProvider;

  /**
   * Supplies the StringProvider, which is passed last to both newInstance() and the view model
   * constructor.
   */
  private final Provider<StringProvider> stringProviderProvider;

  public NewsDetailViewModel_Factory(Provider<NewsInteractor> interactorProvider,
      Provider<TimelineUiMessageMappers> uiMessageMapperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider,
      Provider<HtmlBodyViewModelDelegate.Impl> htmlBodyViewModelDelegateProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.interactorProvider = interactorProvider;
    this.uiMessageMapperProvider = uiMessageMapperProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.messageActionsViewModelDelegateProvider = messageActionsViewModelDelegateProvider;
    this.htmlBodyViewModelDelegateProvider = htmlBodyViewModelDelegateProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    // Each call resolves all eight providers anew and builds a new view model, so two get() calls
    // never return the same object.
    return newInstance(interactorProvider.get(), uiMessageMapperProvider.get(),
        uiSchedulerProvider.get(), computationSchedulerProvider.get(), loggerProvider.get(),
        messageActionsViewModelDelegateProvider.get(), htmlBodyViewModelDelegateProvider.get(),
        stringProviderProvider.get());
  }

  public static NewsDetailViewModel_Factory create(Provider<NewsInteractor> interactorProvider,
      Provider<TimelineUiMessageMappers> uiMessageMapperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider,
      Provider<HtmlBodyViewModelDelegate.Impl> htmlBodyViewModelDelegateProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new NewsDetailViewModel_Factory(interactorProvider, uiMessageMapperProvider,
        uiSchedulerProvider, computationSchedulerProvider, loggerProvider,
        messageActionsViewModelDelegateProvider, htmlBodyViewModelDelegateProvider,
        stringProviderProvider);
  }

  /**
   * Usable directly with dependencies already built, bypassing the providers. It adds no checks
   * and passes each argument straight to the constructor.
   */
  public static NewsDetailViewModel newInstance(NewsInteractor interactor,
      TimelineUiMessageMappers uiMessageMapper, Scheduler uiScheduler,
      Scheduler computationScheduler, Logger logger,
      MessageActionsViewModelDelegate.Impl messageActionsViewModelDelegate,
      HtmlBodyViewModelDelegate.Impl htmlBodyViewModelDelegate, StringProvider stringProvider) {
    return new NewsDetailViewModel(interactor, uiMessageMapper, uiScheduler, computationScheduler,
        logger, messageActionsViewModelDelegate, htmlBodyViewModelDelegate, stringProvider);
  }
}
