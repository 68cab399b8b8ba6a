/*
 * Supplies MixpanelAPI: get asks environmentProvider for the current Environment, then the static
 * provide method passes it with the held module to AppModule.provideMixpanelAPI and null-checks
 * the returned client.
 */
package com.vallelix.dagger.modules;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.vallelix.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMixpanelAPIFactory implements Factory<MixpanelAPI> {
  private final AppModule module;

  private final Provider<Environment> environmentProvider;

  public AppModule_ProvideMixpanelAPIFactory(AppModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public MixpanelAPI get() {
    // The Environment is resolved before the module runs because it decides which token the module
    // uses; for example, a development build selects the development token.
    return provideMixpanelAPI(module, environmentProvider.get());
  }

  public static AppModule_ProvideMixpanelAPIFactory create(AppModule module,
      Provider<Environment> environmentProvider) {
    return new AppModule_ProvideMixpanelAPIFactory(module, environmentProvider);
  }

  public static MixpanelAPI provideMixpanelAPI(AppModule instance, Environment environment) {
    return Preconditions.checkNotNull(instance.provideMixpanelAPI(environment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
