/*
 * Connects EmitterSocket and JavaScript in both directions. emit converts a JavaScript map to JSON
 * and sends it through the socket. Status changes of the socket are sent back to JavaScript as
 * device events. initialize registers this module for the CONNECTED, DISCONNECTED and RECONNECTING
 * statuses, and destroy removes the same three registrations, so the two calls belong together.
 */
package com.vallelix.controller.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.vallelix.VallelixApplication;
import com.vallelix.service.emitter.EmitterSocket;
import com.vallelix.util.Logger;

import javax.inject.Inject;

import org.json.JSONException;

@ReactModule(name = ReactEmitterSocket.NAME)
public class ReactEmitterSocket extends ReactContextBaseJavaModule implements EmitterSocket.StatusListener {
    public static final String NAME = "SAEmitterSocket";
    private static final String TAG = "ReactEmitterSocket";
	@Inject
	EmitterSocket emitterSocket;

	public ReactEmitterSocket(ReactApplicationContext reactContext) {
		super(reactContext);
		VallelixApplication.getAppComponent().inject(this);
	}

	@Override
	public String getName() {
        return NAME;
	}

	public void destroy() {
        emitterSocket.removeStatusListener(EmitterSocket.Status.CONNECTED, this);
        emitterSocket.removeStatusListener(EmitterSocket.Status.DISCONNECTED, this);
        emitterSocket.removeStatusListener(EmitterSocket.Status.RECONNECTING, this);
	}

	@ReactMethod
	public void emit(String event, ReadableMap body) {
		try {
			// If conversion to JSON fails, the event is logged and dropped, not sent.
			emitterSocket.emit(event, JsonConvert.reactToJSON(body));
		} catch (JSONException e) {
			Logger.reportWarning(TAG, "Could not send event '" + event + "' to emitter", e);
		}
	}

	@Override
	public void initialize() {
		// Registering for each status separately means onStatusChange fires for every transition
		// into any of the three.
		emitterSocket.addStatusListener(EmitterSocket.Status.CONNECTED, this);
		emitterSocket.addStatusListener(EmitterSocket.Status.DISCONNECTED, this);
		emitterSocket.addStatusListener(EmitterSocket.Status.RECONNECTING, this);
	}

	@Override
	public void onStatusChange() {
		// The callback carries no status, so it reads the socket's current one; for example,
		// CONNECTED emits "emitterConnected" with a null payload.
		DeviceEventManagerModule.RCTDeviceEventEmitter jsModule = getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
		switch (emitterSocket.getStatus()) {
			case CONNECTED :
				jsModule.emit("emitterConnected", null);
				break;
			case DISCONNECTED :
				jsModule.emit("emitterDisconnected", null);
				break;
			case RECONNECTING :
				jsModule.emit("emitterReconnecting", null);
				break;
		}
	}
}
