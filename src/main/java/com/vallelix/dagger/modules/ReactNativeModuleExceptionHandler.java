/*
 * Forwards each exception thrown by a native module call to a static handler on ReactNativeModule,
 * through one shared stateless instance.
 */
package com.vallelix.dagger.modules;

import com.facebook.react.bridge.NativeModuleCallExceptionHandler;

public final class ReactNativeModuleExceptionHandler implements NativeModuleCallExceptionHandler {
  public static final ReactNativeModuleExceptionHandler INSTANCE = new ReactNativeModuleExceptionHandler();
  /**
   * A private constructor keeps INSTANCE the only instance.
   */
  private ReactNativeModuleExceptionHandler() {}
  
  @Override
  public final void handleException(Exception it) {
    ReactNativeModule._lambda$provideReactInstanceManager$1(it);
  }
}
