/*
 * Supplies a ReactInstanceManager by calling the module's provideReactInstanceManager, which takes
 * no other inputs. get delegates to the static helper, so callers outside the factory can use the
 * same null check.
 */
package com.vallelix.dagger.modules;

import com.facebook.react.ReactInstanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReactNativeModule_ProvideReactInstanceManagerFactory implements Factory<ReactInstanceManager> {
  private final ReactNativeModule module;

  public ReactNativeModule_ProvideReactInstanceManagerFactory(ReactNativeModule module) {
    this.module = module;
  }

  @Override
  public ReactInstanceManager get() {
    return provideReactInstanceManager(module);
  }

  public static ReactNativeModule_ProvideReactInstanceManagerFactory create(
      ReactNativeModule module) {
    return new ReactNativeModule_ProvideReactInstanceManagerFactory(module);
  }

  public static ReactInstanceManager provideReactInstanceManager(ReactNativeModule instance) {
    // If the module returns a null manager, this throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideReactInstanceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
