/*
 * Builds UpdateDetailViewModel objects for Dagger from six providers. They supply an
 * UpdateInteractor, the timeline UI message mappers, UI and computation schedulers, a logger, and
 * the Impl of the message-action view-model delegate. get resolves every provider on each call, in
 * constructor order, and passes the values to newInstance, which runs the constructor.
 */
package com.vallelix.viewmodel.update;

import com.vallelix.ui.models.mappers.TimelineUiMessageMappers;
import com.vallelix.util.Logger;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class UpdateDetailViewModel_Factory implements Factory<UpdateDetailViewModel> {
  private final Provider<UpdateInteractor> interactorProvider;

  private final Provider<TimelineUiMessageMappers> uiMessageMapperProvider;

  /**
   * The two Scheduler providers have the same type. Throughout this class, only their position
   * keeps the UI scheduler and the computation scheduler apart.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider;

  public UpdateDetailViewModel_Factory(Provider<UpdateInteractor> interactorProvider,
      Provider<TimelineUiMessageMappers> uiMessageMapperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider) {
    this.interactorProvider = interactorProvider;
    this.uiMessageMapperProvider = uiMessageMapperProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.messageActionsViewModelDelegateProvider = messageActionsViewModelDelegateProvider;
  }

  @Override
  public UpdateDetailViewModel get() {
    // Builds a new UpdateDetailViewModel on every call. If any provider throws, the providers
    // after it are not asked.
    return newInstance(interactorProvider.get(), uiMessageMapperProvider.get(),
        uiSchedulerProvider.get(), computationSchedulerProvider.get(), loggerProvider.get(),
        messageActionsViewModelDelegateProvider.get());
  }

  public static UpdateDetailViewModel_Factory create(Provider<UpdateInteractor> interactorProvider,
      Provider<TimelineUiMessageMappers> uiMessageMapperProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<MessageActionsViewModelDelegate.Impl> messageActionsViewModelDelegateProvider) {
    return new UpdateDetailViewModel_Factory(interactorProvider, uiMessageMapperProvider,
        uiSchedulerProvider, computationSchedulerProvider, loggerProvider,
        messageActionsViewModelDelegateProvider);
  }

  /**
   * Constructs the view model from ready values without any provider, using the constructor's
   * argument order.
   */
  public static UpdateDetailViewModel newInstance(UpdateInteractor interactor,
      TimelineUiMessageMappers uiMessageMapper, Scheduler uiScheduler,
      Scheduler computationScheduler, Logger logger,
      MessageActionsViewModelDelegate.Impl messageActionsViewModelDelegate) {
    return new UpdateDetailViewModel(interactor, uiMessageMapper, uiScheduler, computationScheduler,
        logger, messageActionsViewModelDelegate);
  }
}
