/*
 * Supplies the ContentResolver binding by calling AppModule.provideContentResolver and failing
 * fast if it returns null; instances come from create or the constructor, and get reuses the
 * stored module on every call.
 */
package com.vallelix.dagger.modules;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final AppModule module;

  public AppModule_ProvideContentResolverFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module);
  }

  public static AppModule_ProvideContentResolverFactory create(AppModule module) {
    return new AppModule_ProvideContentResolverFactory(module);
  }

  public static ContentResolver provideContentResolver(AppModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideContentResolver(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
