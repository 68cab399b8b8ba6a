/*
 * Creates GetEventsListUseCase objects from an events repository provider and a user repository
 * provider. Both are resolved on every get and forwarded through newInstance to the constructor,
 * and create is the static entry point for wiring the two providers.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.event.EventsRepository;
import com.vallelix.storage.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventsListUseCase_Factory implements Factory<GetEventsListUseCase> {
  private final Provider<EventsRepository> repositoryProvider;

  /**
   * This UserRepository is the one under storage.repository.user. It is a different type from the
   * storage.repository.UserRepository taken by the compose-options factory, so a binding for one
   * does not satisfy the other.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public GetEventsListUseCase_Factory(Provider<EventsRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetEventsListUseCase get() {
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetEventsListUseCase_Factory create(Provider<EventsRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetEventsListUseCase_Factory(repositoryProvider, userRepositoryProvider);
  }

  public static GetEventsListUseCase newInstance(EventsRepository eventsRepository,
      UserRepository userRepository) {
    return new GetEventsListUseCase(eventsRepository, userRepository);
  }
}
