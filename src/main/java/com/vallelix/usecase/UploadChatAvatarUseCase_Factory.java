/*
 * Builds UploadChatAvatarUseCase objects for Dagger. The four providers are stored at
 * construction, and each get() call takes one value from every provider and passes them to the
 * constructor through newInstance. create is the static entry point that wraps the providers in a
 * new factory. newInstance lets code that already holds the four dependencies skip the providers
 * entirely.
 */
package com.vallelix.usecase;

import com.vallelix.api.ChatService;
import com.vallelix.storage.repository.ChatRepository;
import com.vallelix.usecase.uploader.StartUploadUseCase;
import com.vallelix.usecase.uploader.UploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadChatAvatarUseCase_Factory implements Factory<UploadChatAvatarUseCase> {
  private final Provider<StartUploadUseCase> uploadUseCaseProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ChatService> chatApiProvider;

  public UploadChatAvatarUseCase_Factory(Provider<StartUploadUseCase> uploadUseCaseProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<ChatService> chatApiProvider) {
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public UploadChatAvatarUseCase get() {
    // Providers are read in constructor-argument order on every call, so whether dependencies are
    // shared between use cases depends on how each provider is scoped, not on this factory.
    return newInstance(uploadUseCaseProvider.get(), uploadRepositoryProvider.get(), chatRepositoryProvider.get(), chatApiProvider.get());
  }

  public static UploadChatAvatarUseCase_Factory create(
      Provider<StartUploadUseCase> uploadUseCaseProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<ChatService> chatApiProvider) {
    return new UploadChatAvatarUseCase_Factory(uploadUseCaseProvider, uploadRepositoryProvider, chatRepositoryProvider, chatApiProvider);
  }

  public static UploadChatAvatarUseCase newInstance(StartUploadUseCase uploadUseCase,
      UploadRepository uploadRepository, ChatRepository chatRepository, ChatService chatApi) {
    // A plain constructor call with no null checks; callers must supply all four dependencies
    // themselves.
    return new UploadChatAvatarUseCase(uploadUseCase, uploadRepository, chatRepository, chatApi);
  }
}
