// Stand-in for React Native's DefaultHardwareBackBtnHandler (React Native is not served; see README).
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
