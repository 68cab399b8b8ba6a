/*
 * Makes NetworkModule.provideAnnouncementService callable as a Dagger Factory. Each get() asks the
 * stored Provider for a Retrofit and hands it to the module, whose result must not be null.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.AnnouncementsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAnnouncementServiceFactory implements Factory<AnnouncementsService> {
  private final NetworkModule module;

  /**
   * Held as a Provider so that Retrofit is resolved on each get() call rather than when the
   * factory is made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAnnouncementServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementsService get() {
    return provideAnnouncementService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAnnouncementServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAnnouncementServiceFactory(module, retrofitProvider);
  }

  public static AnnouncementsService provideAnnouncementService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideAnnouncementService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
