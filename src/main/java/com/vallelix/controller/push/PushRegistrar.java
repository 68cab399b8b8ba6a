/*
 * Registers this device's Airship channel id with the app's backend through UpdateDeviceUseCase
 * whenever the user is logged in. A login always triggers registration. A new or updated channel
 * id triggers it only when the stored access token is valid. A token update or an app resume
 * triggers it only when the current channel id differs from the id last registered. Each
 * successful registration attempt also switches push on in the SDK if it is off.
 */
package com.vallelix.controller.push;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallelix.model.Device;
import com.vallelix.usecase.UpdateDeviceUseCase;
import com.vallelix.util.SharedStorageUtils;
import com.urbanairship.UAirship;

public class PushRegistrar {
    private static final String TAG = PushRegistrar.class.getSimpleName();

    private UpdateDeviceUseCase updateDeviceUseCase;
    private SharedStorageUtils sharedStorageUtils;
    private UAirship uAirship;
    /**
     * Created at most once, so repeated initialize calls never add a second observer.
     */
    private LifecycleObserver lifecycleObserver;

    public PushRegistrar(UpdateDeviceUseCase updateDeviceUseCase, SharedStorageUtils sharedStorageUtils, UAirship uAirship) {

        this.updateDeviceUseCase = updateDeviceUseCase;
        this.sharedStorageUtils = sharedStorageUtils;
        this.uAirship = uAirship;
    }

    public void initialize(Lifecycle lifecycle) {
        registerLifecycleObserver(lifecycle);
    }

    /**
     * Should be called after a successful login.
     */
    public void onLoggedIn() {
        // Registers without the already-registered check, so every login sends the current channel
        // id to the backend.
        String channelId = getAirshipChannelId();
        registerDevice(channelId);
    }

    /**
     * Called when the Urban Airship channel is created or updated.
     *
     * If the user is logged in, the device is registered with the given channelId.
     */
    public void onChannelIdUpdated(String channelId) {
        // Without a valid access token the new id is only logged. The next resume or token update
        // registers it, because it then differs from the last registered id.
        if (sharedStorageUtils.isAccessTokenValid()) {
            registerDevice(channelId);
        } else {
            Log.d(TAG, "Can't register device with updated ChannelId, not logged in.");
        }
    }

    /**
     * Should be called when a valid access token is stored.
     */
    public void onAccessTokenUpdated() {
        // A server call is made only if this channelId isn't registered yet.
        registerDeviceIfNeeded();
    }

    private void onAppResume() {
        Log.d(TAG, "onAppResume");

        // Registration after a resume needs a valid token and only happens when the channel id has
        // changed since it was last registered.
        if (sharedStorageUtils.isAccessTokenValid()) {
            registerDeviceIfNeeded();
        }
    }

    private String getAirshipChannelId() {
        return uAirship.getPushManager().getChannelId();
    }

    private void registerDeviceIfNeeded() {
        String airshipChannelId = getAirshipChannelId();
        if (!isChannelIdRegistered(airshipChannelId)) {
            Log.d(TAG, "channelId not registered: " + airshipChannelId);
            registerDevice(airshipChannelId);
        }
    }

    private boolean isChannelIdRegistered(String channelId) {
        String lastRegisteredDeviceId = updateDeviceUseCase.getLastRegisteredDeviceId();
        // A missing or empty last id counts as not registered. For example, a last id of "A" and a
        // current id of "B" leads to a new registration.
        return lastRegisteredDeviceId != null &&
                !lastRegisteredDeviceId.isEmpty() &&
                lastRegisteredDeviceId.equals(channelId);
    }

    private void registerDevice(String channelId) {
        // The SDK may not have a channel id yet; in that case nothing is sent, and
        // onChannelIdUpdated registers once the id arrives. The backend result is only logged in
        // both callbacks.
        if (channelId != null && !channelId.isEmpty()) {
            updateDeviceUseCase.updateDeviceId(channelId, new UpdateDeviceUseCase.Listener() {
                @Override
                public void onSuccess(Device device) {
                    String deviceId = device == null ? "null" : device.getDeviceId();
                    Log.d(TAG, "updateDeviceId success, deviceId=" + deviceId);
                }

                @Override
                public void onFailure(Throwable e) {
                    Log.d(TAG, "updateDeviceId failure, channelId=" + channelId);
                }
            });

            // Enable notifications
            if (!uAirship.getPushManager().isPushEnabled()) {
                // Push is switched on right after the backend call is started, without waiting for
                // its result.
                uAirship.getPushManager().setPushEnabled(true);
                uAirship.getPushManager().setUserNotificationsEnabled(true);
            }
        } else {
            Log.d(TAG, "UrbanAirship ChannelId is empty, can't register device");
        }
    }

    private void registerLifecycleObserver(Lifecycle lifecycle) {
        // The observer's annotated method runs on every ON_RESUME of the given lifecycle. After
        // the first call, later calls ignore their lifecycle argument.
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                void onResume() {
                    onAppResume();
                }
            };
            lifecycle.addObserver(lifecycleObserver);
        }
    }
}
