/*
 * Supplies AttachmentUiMappers objects to Dagger: get() asks each stored Provider for its current
 * FilesStringProvider and ResourceProvider and hands them to newInstance, which calls the
 * constructor. Every get() call builds a new AttachmentUiMappers, and the factory keeps nothing
 * but its two final providers.
 */
package com.vallelix.ui.models.mappers;

import com.vallelix.usecase.FilesStringProvider;
import com.vallelix.usecase.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentUiMappers_Factory implements Factory<AttachmentUiMappers> {
  private final Provider<FilesStringProvider> stringProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AttachmentUiMappers_Factory(Provider<FilesStringProvider> stringProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.stringProvider = stringProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AttachmentUiMappers get() {
    // Providers are resolved here, not when the factory is built, so each provider is queried once
    // per get() call, in constructor argument order.
    return newInstance(stringProvider.get(), resourceProvider.get());
  }

  public static AttachmentUiMappers_Factory create(
      Provider<FilesStringProvider> stringProvider, Provider<ResourceProvider> resourceProvider) {
    return new AttachmentUiMappers_Factory(stringProvider, resourceProvider);
  }

  public static AttachmentUiMappers newInstance(FilesStringProvider stringProvider,
      ResourceProvider resourceProvider) {
    return new AttachmentUiMappers(stringProvider, resourceProvider);
  }
}
