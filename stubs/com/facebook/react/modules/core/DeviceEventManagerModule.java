// Stand-in for React Native's DeviceEventManagerModule, for its RCTDeviceEventEmitter interface; ReactContext.getJSModule gives one that does nothing (React Native is not served; see README).
package com.facebook.react.modules.core;

public final class DeviceEventManagerModule {
    private DeviceEventManagerModule() {
    }

    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }
}
