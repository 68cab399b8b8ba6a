/*
 * Bridges the native NotificationBus to JavaScript: JS calls subscribe and unsubscribe with a
 * channel name, each subscription registers a listener on the injected bus, and each notification
 * a listener receives is re-emitted to JS as a remoteNotification device event carrying the
 * channel and the converted JSON payload. Listeners are kept in a map keyed by channel so that
 * unsubscribe and destroy can hand the same listener object back to the bus.
 */
package com.vallelix.controller.reactnative;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.vallelix.VallelixApplication;
import com.vallelix.service.NotificationBus;
import com.vallelix.util.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@ReactModule(name = "SANotificationBus")
public class ReactNotificationBus extends ReactContextBaseJavaModule {

    private static final String TAG = ReactNotificationBus.class.getSimpleName();

    /**
     * Filled by the app component in the constructor; subscribe, unsubscribe and destroy all call
     * into it.
     */
    @Inject
    NotificationBus notificationBus;

    /**
     * Holds one listener per channel; a second subscribe to the same channel replaces the stored
     * entry, so only the latest listener is later passed to unsubscribe or destroy.
     */
    private Map<String, NotificationBus.ChannelListener> listeners = new HashMap<>();

    public ReactNotificationBus(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);

        VallelixApplication.getAppComponent().inject(this);
    }

    public void destroy() {
        for (Map.Entry<String, NotificationBus.ChannelListener> entry : listeners.entrySet()) {
            notificationBus.unsubscribe(entry.getKey(), entry.getValue());
        }
        // Replaced rather than cleared, which leaves the module tracking no channels after
        // teardown.
        listeners = new HashMap<>();
    }

    @ReactMethod
    public void subscribe(final String channel) {
        NotificationBus.ChannelListener listener = new NotificationBus.ChannelListener() {
            @Override
            public void onNotification(JSONObject data) {
                ReactNotificationBus.this.onNotification(channel, data);
            }
        };
        notificationBus.subscribe(channel, listener);
        listeners.put(channel, listener);
    }

    private void onNotification(String channel, JSONObject data) {
        try {
            getReactApplicationContext()
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("remoteNotification", createMapFromNotificationData(channel, data));
        } catch (JSONException e) {
            // A payload that fails conversion is logged, and no event is sent for it.
            Logger.reportWarning(TAG, "Could not convert JSON data", e);
        }
    }

    @ReactMethod
    public void unsubscribe(String channel) {
        // A channel with no stored listener is ignored, so a second unsubscribe for the same
        // channel does nothing.
        if (listeners.containsKey(channel)) {
            NotificationBus.ChannelListener listener = listeners.get(channel);
            notificationBus.unsubscribe(channel, listener);
            listeners.remove(channel);
        }
    }

    @NonNull
    @Override
    public String getName() {
        return "SANotificationBus";
    }

    private WritableMap createMapFromNotificationData(String channel, JSONObject data)
            throws JSONException {
        // Produces {channel: name, data: payload as a React map}, which is the shape JS listeners
        // of remoteNotification receive.
        WritableMap dataMap = new WritableNativeMap();
        dataMap.putString("channel", channel);
        dataMap.putMap("data", JsonConvert.jsonToReact(data));
        return dataMap;
    }

}
