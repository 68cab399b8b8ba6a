/*
 * Builds a MessageRepository on demand: get() pulls a value from each of its four providers and
 * hands them, with the stored module, to the static provideMessageRepository, which calls the
 * module's method and rejects a null result. The constructor and create only store references, so
 * no dependency is resolved until get() runs.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.message.MessageDetailEmbedProvider;
import com.vallelix.storage.repository.message.MessageRepository;
import com.vallelix.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  /**
   * Module whose provideMessageRepository does the real construction; held so every get() call can
   * reach it.
   */
  private final RepositoryModule module;

  private final Provider<VallelixService> serviceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<MessageDetailEmbedProvider> embedProvider;

  private final Provider<Logger> loggerProvider;

  public RepositoryModule_ProvideMessageRepositoryFactory(RepositoryModule module,
      Provider<VallelixService> serviceProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<MessageDetailEmbedProvider> embedProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.embedProvider = embedProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MessageRepository get() {
    // Each provider is queried anew on every call, left to right in argument order; nothing is
    // cached here, so any reuse comes from the providers or the module.
    return provideMessageRepository(module, serviceProvider.get(), dbHandlerProvider.get(), embedProvider.get(), loggerProvider.get());
  }

  public static RepositoryModule_ProvideMessageRepositoryFactory create(RepositoryModule module,
      Provider<VallelixService> serviceProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<MessageDetailEmbedProvider> embedProvider, Provider<Logger> loggerProvider) {
    return new RepositoryModule_ProvideMessageRepositoryFactory(module, serviceProvider, dbHandlerProvider, embedProvider, loggerProvider);
  }

  public static MessageRepository provideMessageRepository(RepositoryModule instance,
      VallelixService service, IDBHandler dbHandler, MessageDetailEmbedProvider embedProvider,
      Logger logger) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideMessageRepository(service, dbHandler, embedProvider, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
