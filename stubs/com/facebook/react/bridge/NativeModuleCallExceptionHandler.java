// Stand-in for React Native's NativeModuleCallExceptionHandler (React Native is not served; see README).
package com.facebook.react.bridge;

public interface NativeModuleCallExceptionHandler {
    void handleException(Exception e);
}
