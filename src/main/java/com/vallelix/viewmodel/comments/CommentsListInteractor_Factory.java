/*
 * Creates CommentsListInteractor objects on demand under the dagger Factory contract. Twelve
 * Provider references are captured once, by the constructor or the static create, and kept in
 * final fields. Each get() resolves all twelve and passes them positionally to newInstance, which
 * invokes the interactor constructor. Resolution is deferred until get(), and nothing is cached,
 * so each get() produces a separate interactor wired with whatever the providers return at that
 * moment. ioSchedulerProvider is the only scheduler dependency in this factory.
 */
package com.vallelix.viewmodel.comments;

import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.storage.repository.message.MessageTranslationRepository;
import com.vallelix.storage.repository.network.NetworkRepositoryRx;
import com.vallelix.usecase.DeleteMessageUseCaseRx;
import com.vallelix.usecase.DownloadFileRxUseCase;
import com.vallelix.usecase.GetCommentsUseCaseRx;
import com.vallelix.usecase.GetUserUseCase;
import com.vallelix.usecase.LikeMessageUseCaseRx;
import com.vallelix.usecase.LoadCommentsWithTranslationUseCase;
import com.vallelix.usecase.TranslateMessageUseCase;
import com.vallelix.usecase.comments.InitComposeCommentsUseCaseRx;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * The declared parameter types of the twelve dependencies all differ, so the argument order in the
 * constructor, create, get and newInstance is fixed by type as well as by position.
 */
public final class CommentsListInteractor_Factory implements Factory<CommentsListInteractor> {
  private final Provider<GetCommentsUseCaseRx> getCommentsUseCaseRxProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Holds a LikeMessageUseCaseRx even though the field name omits the Rx suffix. The type, not the
   * name, decides what is injected.
   */
  private final Provider<LikeMessageUseCaseRx> likeMessageUseCaseProvider;

  private final Provider<DeleteMessageUseCaseRx> deleteMessageUseCaseRxProvider;

  /**
   * Holds a DownloadFileRxUseCase; as with the like provider, the field name does not carry the
   * full type name.
   */
  private final Provider<DownloadFileRxUseCase> downloadFileUseCaseProvider;

  private final Provider<InitComposeCommentsUseCaseRx> initComposeCommentsUseCaseRxProvider;

  private final Provider<NetworkRepositoryRx> networkRepositoryRxProvider;

  private final Provider<TranslateMessageUseCase> translateMessageUseCaseProvider;

  private final Provider<MessageTranslationRepository> messageTranslationRepositoryProvider;

  private final Provider<LoadCommentsWithTranslationUseCase> loadCommentsWithTranslationUseCaseProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Keeps the providers without resolving or null-checking them. A null provider surfaces only as
   * a NullPointerException on the first get().
   */
  public CommentsListInteractor_Factory(
      Provider<GetCommentsUseCaseRx> getCommentsUseCaseRxProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<LikeMessageUseCaseRx> likeMessageUseCaseProvider,
      Provider<DeleteMessageUseCaseRx> deleteMessageUseCaseRxProvider,
      Provider<DownloadFileRxUseCase> downloadFileUseCaseProvider,
      Provider<InitComposeCommentsUseCaseRx> initComposeCommentsUseCaseRxProvider,
      Provider<NetworkRepositoryRx> networkRepositoryRxProvider,
      Provider<TranslateMessageUseCase> translateMessageUseCaseProvider,
      Provider<MessageTranslationRepository> messageTranslationRepositoryProvider,
      Provider<LoadCommentsWithTranslationUseCase> loadCommentsWithTranslationUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.getCommentsUseCaseRxProvider = getCommentsUseCaseRxProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.likeMessageUseCaseProvider = likeMessageUseCaseProvider;
    this.deleteMessageUseCaseRxProvider = deleteMessageUseCaseRxProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.initComposeCommentsUseCaseRxProvider = initComposeCommentsUseCaseRxProvider;
    this.networkRepositoryRxProvider = networkRepositoryRxProvider;
    this.translateMessageUseCaseProvider = translateMessageUseCaseProvider;
    this.messageTranslationRepositoryProvider = messageTranslationRepositoryProvider;
    this.loadCommentsWithTranslationUseCaseProvider = loadCommentsWithTranslationUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public CommentsListInteractor get() {
    // Calls get() on each of the twelve providers per invocation, in field order from the comments
    // use case to the io scheduler. If one provider throws, the remaining providers are not called
    // and no interactor is built.
    return newInstance(getCommentsUseCaseRxProvider.get(), getUserUseCaseProvider.get(), messageRepositoryProvider.get(), likeMessageUseCaseProvider.get(), deleteMessageUseCaseRxProvider.get(), downloadFileUseCaseProvider.get(), initComposeCommentsUseCaseRxProvider.get(), networkRepositoryRxProvider.get(), translateMessageUseCaseProvider.get(), messageTranslationRepositoryProvider.get(), loadCommentsWithTranslationUseCaseProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Static mirror of the constructor with identical parameter order; each call allocates a new
   * factory.
   */
  public static CommentsListInteractor_Factory create(
      Provider<GetCommentsUseCaseRx> getCommentsUseCaseRxProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<LikeMessageUseCaseRx> likeMessageUseCaseProvider,
      Provider<DeleteMessageUseCaseRx> deleteMessageUseCaseRxProvider,
      Provider<DownloadFileRxUseCase> downloadFileUseCaseProvider,
      Provider<InitComposeCommentsUseCaseRx> initComposeCommentsUseCaseRxProvider,
      Provider<NetworkRepositoryRx> networkRepositoryRxProvider,
      Provider<TranslateMessageUseCase> translateMessageUseCaseProvider,
      Provider<MessageTranslationRepository> messageTranslationRepositoryProvider,
      Provider<LoadCommentsWithTranslationUseCase> loadCommentsWithTranslationUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new CommentsListInteractor_Factory(getCommentsUseCaseRxProvider, getUserUseCaseProvider, messageRepositoryProvider, likeMessageUseCaseProvider, deleteMessageUseCaseRxProvider, downloadFileUseCaseProvider, initComposeCommentsUseCaseRxProvider, networkRepositoryRxProvider, translateMessageUseCaseProvider, messageTranslationRepositoryProvider, loadCommentsWithTranslationUseCaseProvider, ioSchedulerProvider);
  }

  /**
   * Constructs an interactor directly from already-resolved dependencies, bypassing the stored
   * providers. The parameter order must stay aligned with the CommentsListInteractor constructor.
   */
  public static CommentsListInteractor newInstance(GetCommentsUseCaseRx getCommentsUseCaseRx,
      GetUserUseCase getUserUseCase, MessageRepository messageRepository,
      LikeMessageUseCaseRx likeMessageUseCase, DeleteMessageUseCaseRx deleteMessageUseCaseRx,
      DownloadFileRxUseCase downloadFileUseCase,
      InitComposeCommentsUseCaseRx initComposeCommentsUseCaseRx,
      NetworkRepositoryRx networkRepositoryRx, TranslateMessageUseCase translateMessageUseCase,
      MessageTranslationRepository messageTranslationRepository,
      LoadCommentsWithTranslationUseCase loadCommentsWithTranslationUseCase,
      Scheduler ioScheduler) {
    return new CommentsListInteractor(getCommentsUseCaseRx, getUserUseCase, messageRepository, likeMessageUseCase, deleteMessageUseCaseRx, downloadFileUseCase, initComposeCommentsUseCaseRx, networkRepositoryRx, translateMessageUseCase, messageTranslationRepository, loadCommentsWithTranslationUseCase, ioScheduler);
  }
}
