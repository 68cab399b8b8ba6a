/*
 * Builds ChatSettingsInteractor objects on demand under the dagger Factory contract. The
 * constructor or the static create stores eleven Provider references. Each get() asks every one of
 * them for a value and passes the eleven results in a fixed order to newInstance, which calls the
 * interactor constructor. No dependency is resolved until get() runs, so the factory can be built
 * before any of them exists. The final provider fields are its only state, and it caches nothing,
 * so each get() returns a newly constructed interactor.
 */
package com.vallelix.viewmodel.chatsettings;

import com.vallelix.api.ChatService;
import com.vallelix.storage.repository.ChatRepository;
import com.vallelix.storage.repository.PresenceDndRepository;
import com.vallelix.storage.repository.UserRepository;
import com.vallelix.usecase.GetUserUseCase;
import com.vallelix.usecase.LoadChatDetailsUseCase;
import com.vallelix.usecase.LoadUsersUseCaseRx;
import com.vallelix.usecase.UpdateChatTitleUseCase;
import com.vallelix.usecase.UploadChatAvatarUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ChatSettingsInteractor_Factory implements Factory<ChatSettingsInteractor> {
  private final Provider<LoadUsersUseCaseRx> loadUsersUseCaseRxProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UserRepository> usersRepositoryProvider;

  private final Provider<LoadChatDetailsUseCase> loadChatDetailsUseCaseProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<PresenceDndRepository> presenceDndRepositoryProvider;

  private final Provider<ChatService> chatApiProvider;

  private final Provider<UpdateChatTitleUseCase> updateChatTitleUseCaseProvider;

  private final Provider<UploadChatAvatarUseCase> uploadChatAvatarUseCaseProvider;

  /**
   * This field and timerSchedulerProvider share the type Provider<Scheduler>, so only their
   * position keeps them apart. Swapping them in the constructor, create or newInstance still
   * compiles but gives the interactor the wrong scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> timerSchedulerProvider;

  /**
   * Stores each provider as given, with no null check. A null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public ChatSettingsInteractor_Factory(
      Provider<LoadUsersUseCaseRx> loadUsersUseCaseRxProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserRepository> usersRepositoryProvider,
      Provider<LoadChatDetailsUseCase> loadChatDetailsUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<PresenceDndRepository> presenceDndRepositoryProvider,
      Provider<ChatService> chatApiProvider,
      Provider<UpdateChatTitleUseCase> updateChatTitleUseCaseProvider,
      Provider<UploadChatAvatarUseCase> uploadChatAvatarUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> timerSchedulerProvider) {
    this.loadUsersUseCaseRxProvider = loadUsersUseCaseRxProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.loadChatDetailsUseCaseProvider = loadChatDetailsUseCaseProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.presenceDndRepositoryProvider = presenceDndRepositoryProvider;
    this.chatApiProvider = chatApiProvider;
    this.updateChatTitleUseCaseProvider = updateChatTitleUseCaseProvider;
    this.uploadChatAvatarUseCaseProvider = uploadChatAvatarUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
  }

  @Override
  public ChatSettingsInteractor get() {
    // Calls get() on all eleven providers on every invocation, evaluated left to right in
    // parameter order. A provider that throws stops construction before the interactor exists, and
    // no later provider is asked.
    return newInstance(loadUsersUseCaseRxProvider.get(), getUserUseCaseProvider.get(), usersRepositoryProvider.get(), loadChatDetailsUseCaseProvider.get(), chatRepositoryProvider.get(), presenceDndRepositoryProvider.get(), chatApiProvider.get(), updateChatTitleUseCaseProvider.get(), uploadChatAvatarUseCaseProvider.get(), ioSchedulerProvider.get(), timerSchedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same eleven providers in the same order;
   * each call returns a new factory.
   */
  public static ChatSettingsInteractor_Factory create(
      Provider<LoadUsersUseCaseRx> loadUsersUseCaseRxProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserRepository> usersRepositoryProvider,
      Provider<LoadChatDetailsUseCase> loadChatDetailsUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<PresenceDndRepository> presenceDndRepositoryProvider,
      Provider<ChatService> chatApiProvider,
      Provider<UpdateChatTitleUseCase> updateChatTitleUseCaseProvider,
      Provider<UploadChatAvatarUseCase> uploadChatAvatarUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> timerSchedulerProvider) {
    return new ChatSettingsInteractor_Factory(loadUsersUseCaseRxProvider, getUserUseCaseProvider, usersRepositoryProvider, loadChatDetailsUseCaseProvider, chatRepositoryProvider, presenceDndRepositoryProvider, chatApiProvider, updateChatTitleUseCaseProvider, uploadChatAvatarUseCaseProvider, ioSchedulerProvider, timerSchedulerProvider);
  }

  /**
   * Skips the providers: a caller that already holds the eleven dependencies can build an
   * interactor directly. The argument order must match the interactor constructor, with
   * ioScheduler before timerScheduler.
   */
  public static ChatSettingsInteractor newInstance(LoadUsersUseCaseRx loadUsersUseCaseRx,
      GetUserUseCase getUserUseCase, UserRepository usersRepository,
      LoadChatDetailsUseCase loadChatDetailsUseCase, ChatRepository chatRepository,
      PresenceDndRepository presenceDndRepository, ChatService chatApi,
      UpdateChatTitleUseCase updateChatTitleUseCase, UploadChatAvatarUseCase uploadChatAvatarUseCase,
      Scheduler ioScheduler, Scheduler timerScheduler) {
    return new ChatSettingsInteractor(loadUsersUseCaseRx, getUserUseCase, usersRepository, loadChatDetailsUseCase, chatRepository, presenceDndRepository, chatApi, updateChatTitleUseCase, uploadChatAvatarUseCase, ioScheduler, timerScheduler);
  }
}
