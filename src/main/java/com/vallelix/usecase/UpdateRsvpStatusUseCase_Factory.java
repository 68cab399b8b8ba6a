/*
 * Supplies UpdateRsvpStatusUseCase objects for Dagger from a MessageRepository and a
 * UserRepository. The providers are stored once in final fields. Each get() resolves both and
 * passes them to newInstance, which constructs a new use case.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;
import com.vallelix.storage.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRsvpStatusUseCase_Factory implements Factory<UpdateRsvpStatusUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateRsvpStatusUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateRsvpStatusUseCase get() {
    // The message repository is requested before the user repository, following argument order.
    return newInstance(messageRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateRsvpStatusUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateRsvpStatusUseCase_Factory(messageRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static, so the use case can be built without a factory instance or providers.
   */
  public static UpdateRsvpStatusUseCase newInstance(MessageRepository messageRepository,
      UserRepository userRepository) {
    return new UpdateRsvpStatusUseCase(messageRepository, userRepository);
  }
}
