/*
 * Supplies FileUtils to the Dagger graph from the module alone, with no other dependency. get()
 * calls the static provideFileUtils, which calls the module's provideFileUtils each time and
 * throws if it returns null.
 */
package com.vallelix.dagger.modules;

import com.vallelix.util.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFileUtilsFactory implements Factory<FileUtils> {
  private final NetworkModule module;

  public NetworkModule_ProvideFileUtilsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FileUtils get() {
    return provideFileUtils(module);
  }

  public static NetworkModule_ProvideFileUtilsFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFileUtilsFactory(module);
  }

  public static FileUtils provideFileUtils(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideFileUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
