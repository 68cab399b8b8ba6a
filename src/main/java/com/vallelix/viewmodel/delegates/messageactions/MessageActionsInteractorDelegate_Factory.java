/*
 * Builds MessageActionsInteractorDelegate instances for Dagger from twelve Providers. They supply
 * a file-download use case, a message repository, pin, unpin, lock, like, allow-comments,
 * subscribe, delete and translate use cases, a translation repository and an RxJava Scheduler. The
 * constructor and create() only store the Providers, get() draws one value from each, and
 * newInstance passes the twelve values positionally to the delegate's constructor. Nothing is
 * cached between calls, so each get() yields a new delegate, and any sharing of its dependencies
 * is decided by the Providers.
 */
package com.vallelix.viewmodel.delegates.messageactions;

import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.storage.repository.message.MessageTranslationRepository;
import com.vallelix.usecase.AllowCommentsForMessageUseCaseRx;
import com.vallelix.usecase.DeleteMessageUseCaseRx;
import com.vallelix.usecase.DownloadFileRxUseCase;
import com.vallelix.usecase.LikeMessageUseCaseRx;
import com.vallelix.usecase.LockMessageUseCaseRx;
import com.vallelix.usecase.PinMessageUseCase;
import com.vallelix.usecase.SubscribeToMessageUseCaseRx;
import com.vallelix.usecase.TranslateMessageUseCase;
import com.vallelix.usecase.UnpinMessageUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class MessageActionsInteractorDelegate_Factory implements Factory<MessageActionsInteractorDelegate> {
  /**
   * Field names do not always repeat their types: this field and the like, allow-comments and
   * subscribe Providers leave out the Rx their types carry, so match fields by type when editing.
   */
  private final Provider<DownloadFileRxUseCase> downloadFileUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<PinMessageUseCase> pinMessageUseCaseProvider;

  private final Provider<UnpinMessageUseCase> unpinMessageUseCaseProvider;

  private final Provider<LockMessageUseCaseRx> lockMessageUseCaseRxProvider;

  private final Provider<LikeMessageUseCaseRx> likeMessageUseCaseProvider;

  private final Provider<AllowCommentsForMessageUseCaseRx> allowCommentsForMessageUseCaseProvider;

  private final Provider<SubscribeToMessageUseCaseRx> subscribeToMessageUseCaseProvider;

  private final Provider<DeleteMessageUseCaseRx> deleteMessageUseCaseRxProvider;

  /**
   * The translate use case and the translation repository are separate dependencies, each with its
   * own Provider.
   */
  private final Provider<TranslateMessageUseCase> translateMessageUseCaseProvider;

  private final Provider<MessageTranslationRepository> messageTranslationRepositoryProvider;

  /**
   * The Scheduler comes last here, unlike in the event and HTML body interactor factories, so take
   * care when copying argument lists between them.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Stores the twelve Providers without calling any of them; values are first requested in get().
   */
  public MessageActionsInteractorDelegate_Factory(
      Provider<DownloadFileRxUseCase> downloadFileUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<PinMessageUseCase> pinMessageUseCaseProvider,
      Provider<UnpinMessageUseCase> unpinMessageUseCaseProvider,
      Provider<LockMessageUseCaseRx> lockMessageUseCaseRxProvider,
      Provider<LikeMessageUseCaseRx> likeMessageUseCaseProvider,
      Provider<AllowCommentsForMessageUseCaseRx> allowCommentsForMessageUseCaseProvider,
      Provider<SubscribeToMessageUseCaseRx> subscribeToMessageUseCaseProvider,
      Provider<DeleteMessageUseCaseRx> deleteMessageUseCaseRxProvider,
      Provider<TranslateMessageUseCase> translateMessageUseCaseProvider,
      Provider<MessageTranslationRepository> messageTranslationRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.pinMessageUseCaseProvider = pinMessageUseCaseProvider;
    this.unpinMessageUseCaseProvider = unpinMessageUseCaseProvider;
    this.lockMessageUseCaseRxProvider = lockMessageUseCaseRxProvider;
    this.likeMessageUseCaseProvider = likeMessageUseCaseProvider;
    this.allowCommentsForMessageUseCaseProvider = allowCommentsForMessageUseCaseProvider;
    this.subscribeToMessageUseCaseProvider = subscribeToMessageUseCaseProvider;
    this.deleteMessageUseCaseRxProvider = deleteMessageUseCaseRxProvider;
    this.translateMessageUseCaseProvider = translateMessageUseCaseProvider;
    this.messageTranslationRepositoryProvider = messageTranslationRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public MessageActionsInteractorDelegate get() {
    // Arguments are evaluated left to right, so the Providers are asked in the order listed, from
    // the download use case to the Scheduler. A Provider that throws stops construction, and the
    // later Providers are not called.
    return newInstance(downloadFileUseCaseProvider.get(), messageRepositoryProvider.get(),
        pinMessageUseCaseProvider.get(), unpinMessageUseCaseProvider.get(),
        lockMessageUseCaseRxProvider.get(), likeMessageUseCaseProvider.get(),
        allowCommentsForMessageUseCaseProvider.get(), subscribeToMessageUseCaseProvider.get(),
        deleteMessageUseCaseRxProvider.get(), translateMessageUseCaseProvider.get(),
        messageTranslationRepositoryProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Equivalent to the constructor with the same twelve Providers in the same order; it adds no
   * checks or caching.
   */
  public static MessageActionsInteractorDelegate_Factory create(
      Provider<DownloadFileRxUseCase> downloadFileUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<PinMessageUseCase> pinMessageUseCaseProvider,
      Provider<UnpinMessageUseCase> unpinMessageUseCaseProvider,
      Provider<LockMessageUseCaseRx> lockMessageUseCaseRxProvider,
      Provider<LikeMessageUseCaseRx> likeMessageUseCaseProvider,
      Provider<AllowCommentsForMessageUseCaseRx> allowCommentsForMessageUseCaseProvider,
      Provider<SubscribeToMessageUseCaseRx> subscribeToMessageUseCaseProvider,
      Provider<DeleteMessageUseCaseRx> deleteMessageUseCaseRxProvider,
      Provider<TranslateMessageUseCase> translateMessageUseCaseProvider,
      Provider<MessageTranslationRepository> messageTranslationRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new MessageActionsInteractorDelegate_Factory(downloadFileUseCaseProvider,
        messageRepositoryProvider, pinMessageUseCaseProvider, unpinMessageUseCaseProvider,
        lockMessageUseCaseRxProvider, likeMessageUseCaseProvider,
        allowCommentsForMessageUseCaseProvider, subscribeToMessageUseCaseProvider,
        deleteMessageUseCaseRxProvider, translateMessageUseCaseProvider,
        messageTranslationRepositoryProvider, ioSchedulerProvider);
  }

  /**
   * Usable without Dagger: pass the twelve dependencies in the delegate constructor's order, which
   * this method forwards unchanged. A change to that constructor must be mirrored here and in
   * get(). If a Provider is added or removed, the fields, constructor and create() must change as
   * well.
   */
  public static MessageActionsInteractorDelegate newInstance(
      DownloadFileRxUseCase downloadFileUseCase, MessageRepository messageRepository,
      PinMessageUseCase pinMessageUseCase, UnpinMessageUseCase unpinMessageUseCase,
      LockMessageUseCaseRx lockMessageUseCaseRx, LikeMessageUseCaseRx likeMessageUseCase,
      AllowCommentsForMessageUseCaseRx allowCommentsForMessageUseCase,
      SubscribeToMessageUseCaseRx subscribeToMessageUseCase,
      DeleteMessageUseCaseRx deleteMessageUseCaseRx,
      TranslateMessageUseCase translateMessageUseCase,
      MessageTranslationRepository messageTranslationRepository, Scheduler ioScheduler) {
    return new MessageActionsInteractorDelegate(downloadFileUseCase, messageRepository,
        pinMessageUseCase, unpinMessageUseCase, lockMessageUseCaseRx, likeMessageUseCase,
        allowCommentsForMessageUseCase, subscribeToMessageUseCase, deleteMessageUseCaseRx,
        translateMessageUseCase, messageTranslationRepository, ioScheduler);
  }
}
