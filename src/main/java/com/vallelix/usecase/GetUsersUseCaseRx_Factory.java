/*
 * Dagger factory for GetUsersUseCaseRx, which needs a user API and a chat API. Each get() resolves
 * both providers, and newInstance passes them to the constructor with the user service first.
 */
package com.vallelix.usecase;

import com.vallelix.api.ChatService;
import com.vallelix.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsersUseCaseRx_Factory implements Factory<GetUsersUseCaseRx> {
  private final Provider<UserService> usersApiProvider;

  private final Provider<ChatService> chatsApiProvider;

  public GetUsersUseCaseRx_Factory(Provider<UserService> usersApiProvider,
      Provider<ChatService> chatsApiProvider) {
    this.usersApiProvider = usersApiProvider;
    this.chatsApiProvider = chatsApiProvider;
  }

  @Override
  public GetUsersUseCaseRx get() {
    // Resolution happens on every call, so whether repeated get() calls share service instances
    // depends on how those bindings are provided.
    return newInstance(usersApiProvider.get(), chatsApiProvider.get());
  }

  public static GetUsersUseCaseRx_Factory create(Provider<UserService> usersApiProvider,
      Provider<ChatService> chatsApiProvider) {
    return new GetUsersUseCaseRx_Factory(usersApiProvider, chatsApiProvider);
  }

  public static GetUsersUseCaseRx newInstance(UserService usersApi, ChatService chatsApi) {
    return new GetUsersUseCaseRx(usersApi, chatsApi);
  }
}
