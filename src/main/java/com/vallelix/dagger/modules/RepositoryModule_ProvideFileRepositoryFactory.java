/*
 * Supplies FileRepository objects made from a VallelixService and an Android ContentResolver.
 * get() asks both providers for a value on every call and hands them through the static helper to
 * RepositoryModule.provideFileRepository, so each call yields a new FileRepositoryImpl. A null
 * from the module raises a NullPointerException carrying the message below.
 */
package com.vallelix.dagger.modules;

import android.content.ContentResolver;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.repository.file.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final RepositoryModule module;

  private final Provider<VallelixService> serviceProvider;

  /**
   * ContentResolver provider: this factory takes no database handler, unlike the events and group
   * factories.
   */
  private final Provider<ContentResolver> contentResolverProvider;

  public RepositoryModule_ProvideFileRepositoryFactory(RepositoryModule module,
      Provider<VallelixService> serviceProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public FileRepository get() {
    return provideFileRepository(module, serviceProvider.get(), contentResolverProvider.get());
  }

  /**
   * Same as the constructor, and nothing is resolved until get().
   */
  public static RepositoryModule_ProvideFileRepositoryFactory create(RepositoryModule module,
      Provider<VallelixService> serviceProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new RepositoryModule_ProvideFileRepositoryFactory(module, serviceProvider, contentResolverProvider);
  }

  public static FileRepository provideFileRepository(RepositoryModule instance,
      VallelixService service, ContentResolver contentResolver) {
    return Preconditions.checkNotNull(instance.provideFileRepository(service, contentResolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
