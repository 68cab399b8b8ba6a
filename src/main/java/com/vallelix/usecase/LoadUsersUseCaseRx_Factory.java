/*
 * Lets Dagger build LoadUsersUseCaseRx from four providers: the user and chat API services, the
 * user repository and the PresenceDndRepository. The constructor and create only keep the
 * providers; get resolves each one per call and passes the results to newInstance, which calls the
 * constructor directly.
 */
package com.vallelix.usecase;

import com.vallelix.api.ChatService;
import com.vallelix.api.UserService;
import com.vallelix.storage.repository.PresenceDndRepository;
import com.vallelix.storage.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUsersUseCaseRx_Factory implements Factory<LoadUsersUseCaseRx> {
  private final Provider<UserService> userApiProvider;

  private final Provider<ChatService> chatApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PresenceDndRepository> presenceDndRepositoryProvider;

  public LoadUsersUseCaseRx_Factory(Provider<UserService> userApiProvider,
      Provider<ChatService> chatApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PresenceDndRepository> presenceDndRepositoryProvider) {
    this.userApiProvider = userApiProvider;
    this.chatApiProvider = chatApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.presenceDndRepositoryProvider = presenceDndRepositoryProvider;
  }

  @Override
  public LoadUsersUseCaseRx get() {
    // Order follows the constructor: user API, chat API, user repository, then
    // PresenceDndRepository; because all four types differ, a reordered argument list would fail
    // to compile rather than wire the wrong object.
    return newInstance(userApiProvider.get(), chatApiProvider.get(), userRepositoryProvider.get(), presenceDndRepositoryProvider.get());
  }

  public static LoadUsersUseCaseRx_Factory create(Provider<UserService> userApiProvider,
      Provider<ChatService> chatApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PresenceDndRepository> presenceDndRepositoryProvider) {
    return new LoadUsersUseCaseRx_Factory(userApiProvider, chatApiProvider, userRepositoryProvider, presenceDndRepositoryProvider);
  }

  /**
   * Usable without providers, for example to build the use case from objects made by hand.
   */
  public static LoadUsersUseCaseRx newInstance(UserService userApi, ChatService chatApi,
      UserRepository userRepository, PresenceDndRepository presenceDndRepository) {
    return new LoadUsersUseCaseRx(userApi, chatApi, userRepository, presenceDndRepository);
  }
}
