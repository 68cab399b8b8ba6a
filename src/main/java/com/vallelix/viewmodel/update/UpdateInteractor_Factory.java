/*
 * Builds UpdateInteractor objects for Dagger from six providers. They supply two message loaders
 * (one with translation and one without), a message repository, a read marker, an I/O scheduler
 * and the message-action interactor delegate. get pulls one value from each provider on every call
 * and hands them to newInstance, which calls the constructor. create just wraps the providers in a
 * new factory.
 */
package com.vallelix.viewmodel.update;

import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.usecase.LoadMessageUseCase;
import com.vallelix.usecase.LoadMessageWithTranslationUseCase;
import com.vallelix.usecase.MarkMessageReadUseCaseRx;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class UpdateInteractor_Factory implements Factory<UpdateInteractor> {
  /**
   * This provider supplies the translation-aware loader, a different type from the
   * LoadMessageUseCase in the next field. Both go to the constructor in this order.
   */
  private final Provider<LoadMessageWithTranslationUseCase> loadMessageTranslationUseCaseProvider;

  private final Provider<LoadMessageUseCase> loadMessageUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MarkMessageReadUseCaseRx> markMessageReadUseCaseProvider;

  /**
   * This is the only Scheduler provider here, so there is no same-type pair whose order could be
   * swapped unnoticed.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider;

  public UpdateInteractor_Factory(
      Provider<LoadMessageWithTranslationUseCase> loadMessageTranslationUseCaseProvider,
      Provider<LoadMessageUseCase> loadMessageUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MarkMessageReadUseCaseRx> markMessageReadUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider) {
    this.loadMessageTranslationUseCaseProvider = loadMessageTranslationUseCaseProvider;
    this.loadMessageUseCaseProvider = loadMessageUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.markMessageReadUseCaseProvider = markMessageReadUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.messageActionsInteractorDelegateProvider = messageActionsInteractorDelegateProvider;
  }

  @Override
  public UpdateInteractor get() {
    // The providers are asked left to right, from the translation loader to the delegate, and a
    // new UpdateInteractor is built on each call. If a provider throws, the ones after it are
    // skipped.
    return newInstance(loadMessageTranslationUseCaseProvider.get(),
        loadMessageUseCaseProvider.get(), messageRepositoryProvider.get(),
        markMessageReadUseCaseProvider.get(), ioSchedulerProvider.get(),
        messageActionsInteractorDelegateProvider.get());
  }

  public static UpdateInteractor_Factory create(
      Provider<LoadMessageWithTranslationUseCase> loadMessageTranslationUseCaseProvider,
      Provider<LoadMessageUseCase> loadMessageUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MarkMessageReadUseCaseRx> markMessageReadUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider) {
    return new UpdateInteractor_Factory(loadMessageTranslationUseCaseProvider,
        loadMessageUseCaseProvider, messageRepositoryProvider, markMessageReadUseCaseProvider,
        ioSchedulerProvider, messageActionsInteractorDelegateProvider);
  }

  /**
   * Passes values straight to the constructor in the same order, so an UpdateInteractor can be
   * built without any provider.
   */
  public static UpdateInteractor newInstance(
      LoadMessageWithTranslationUseCase loadMessageTranslationUseCase,
      LoadMessageUseCase loadMessageUseCase, MessageRepository messageRepository,
      MarkMessageReadUseCaseRx markMessageReadUseCase, Scheduler ioScheduler,
      MessageActionsInteractorDelegate messageActionsInteractorDelegate) {
    return new UpdateInteractor(loadMessageTranslationUseCase, loadMessageUseCase,
        messageRepository, markMessageReadUseCase, ioScheduler, messageActionsInteractorDelegate);
  }
}
