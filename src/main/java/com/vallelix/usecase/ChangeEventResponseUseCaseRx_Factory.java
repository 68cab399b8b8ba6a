/*
 * Creates ChangeEventResponseUseCaseRx for dagger, wiring in a database handler plus message and
 * user repositories. Each dependency arrives as a Provider that the constructor stores untouched.
 * get resolves all three on every call and passes them to newInstance in constructor order, so
 * every get yields a separate use case object. create and newInstance give static routes to the
 * factory and to a direct build.
 */
package com.vallelix.usecase;

import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.message.MessageRepository;
import com.vallelix.storage.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEventResponseUseCaseRx_Factory implements Factory<ChangeEventResponseUseCaseRx> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChangeEventResponseUseCaseRx_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeEventResponseUseCaseRx get() {
    return newInstance(dbHandlerProvider.get(), messageRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ChangeEventResponseUseCaseRx_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangeEventResponseUseCaseRx_Factory(dbHandlerProvider, messageRepositoryProvider, userRepositoryProvider);
  }

  /**
   * No checks are made on the arguments, so null values go straight into the use case constructor.
   */
  public static ChangeEventResponseUseCaseRx newInstance(IDBHandler dbHandler,
      MessageRepository messageRepository, UserRepository userRepository) {
    return new ChangeEventResponseUseCaseRx(dbHandler, messageRepository, userRepository);
  }
}
