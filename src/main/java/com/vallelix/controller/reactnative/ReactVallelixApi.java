/*
 * Native module "SAApi" lets JavaScript send HTTP requests through the injected OkHttpClient and
 * learn the current access token. The constructor injects its dependencies, registers for
 * preference changes and reads the token, which getConstants hands to JavaScript as
 * initialAccessToken. Later changes to the access_token_encrypted key update the cached token and
 * emit an accessTokenAcquired event. ajax turns a JavaScript map into an OkHttp request, enqueues
 * it and settles the Promise from the asynchronous callback. destroy removes the listener added in
 * the constructor.
 */
package com.vallelix.controller.reactnative;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.vallelix.VallelixApplication;
import com.vallelix.api.error.ApiError;
import com.vallelix.error.ErrorHandler;
import com.vallelix.util.SharedStorageUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@ReactModule(name = "SAApi")
public class ReactVallelixApi extends ReactContextBaseJavaModule
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject OkHttpClient httpClient;
    @Inject SharedStorageUtils sharedStorageUtils;
    /**
     * Last token seen; it is written by the constructor and setAccessToken and compared in
     * onSharedPreferenceChanged so that an unchanged token emits no event.
     */
    private String accessToken;

    public ReactVallelixApi(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);

        // Injection has to come first, because the next two lines use sharedStorageUtils, which is
        // null until then.
        VallelixApplication.getAppComponent().inject(this);

        // The listener is registered before the token is read, so a change that lands between the
        // two steps still reaches onSharedPreferenceChanged.
        sharedStorageUtils.registerOnSharedPreferenceChangeListener(this);
        accessToken = sharedStorageUtils.getValidAccessToken();
    }

    @NonNull
    @Override
    public String getName() {
        return "SAApi";
    }

    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        // Only the token known at construction goes out this way; tokens that come later reach
        // JavaScript through the accessTokenAcquired event.
        constants.put("initialAccessToken", accessToken);
        return constants;
    }

    @ReactMethod
    public void ajax(ReadableMap data, final Promise promise) {
        // method and url must be present; body, contentType and headers are optional.
        String method = data.getString("method");
        String url = data.getString("url");

        Request.Builder builder = new Request.Builder()
                .url(url);

        // GET keeps the builder's default with no body. A body is sent only when both body and
        // contentType are given. Without them, {method:"POST"} gets an empty zero-byte body and
        // {method:"DELETE"} is sent with no body at all.
        if (!"GET".equals(method)) {
            if (data.hasKey("body") && data.hasKey("contentType")) {
                // The charset is appended to the caller's type, so "application/json" becomes
                // "application/json; charset=utf-8".
                MediaType mediaType = MediaType.parse(data.getString("contentType") + "; charset=utf-8");
                builder.method(method, RequestBody.create(data.getString("body"), mediaType));
            } else if ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method)) {
                // OkHttp refuses these methods without a request body, so an empty body with no
                // media type is supplied.
                builder.method(method, RequestBody.create(new byte[0], null));
            } else {
                builder.method(method, null);
            }
        }

        // builder.headers replaces every header at once, so Content-Type is added here together
        // with the caller's headers. add appends rather than replaces, so a Content-Type in
        // headers is sent alongside this one.
        if (data.hasKey("contentType") || data.hasKey("headers")) {
            Headers.Builder headersBuilder = new Headers.Builder();

            if (data.hasKey("contentType")) {
                headersBuilder.add("Content-Type", data.getString("contentType"));
            }

            if (data.hasKey("headers")) {
                ReadableMap headers = data.getMap("headers");
                ReadableMapKeySetIterator iterator = headers.keySetIterator();
                while (iterator.hasNextKey()) {
                    String key = iterator.nextKey();
                    headersBuilder.add(key, headers.getString(key));
                }
            }
            builder.headers(headersBuilder.build());
        }

        // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks run off the main
        // thread.
        httpClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Every transport failure rejects the Promise first. An ApiError with code
                // TOS_NOT_ACCEPTED also shows the accept-terms dialog, but only while an Activity
                // is attached.
                promise.reject(e);

                if (e instanceof ApiError) {
                    Activity currentActivity = getCurrentActivity();
                    if (currentActivity != null && ((ApiError) e).getCode() == ApiError.Code.TOS_NOT_ACCEPTED) {
                        ErrorHandler.displayAcceptTosDialog(((AppCompatActivity) currentActivity));
                    }
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Any HTTP status, 4xx and 5xx included, resolves the Promise, so JavaScript must
                // check statusCode itself.
                WritableMap result = new WritableNativeMap();
                result.putInt("statusCode", response.code());
                try {
                    // string() reads the whole body into memory as text.
                    result.putString("body", response.body().string());
                } catch (IOException e) {
                    // On a read failure the response is closed before rejecting, and the early
                    // return skips the resolve below.
                    response.close();
                    promise.reject(e);
                    return;
                }
                response.body().close();
                promise.resolve(result);
            }
        });
    }

    /**
     * Removes the listener added in the constructor; until this runs, token changes keep reaching
     * this module.
     */
    public void destroy() {
        sharedStorageUtils.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored. A null token, or one equal to the cached one, leaves the state
        // untouched and emits nothing.
        if ("access_token_encrypted".equals(key)) {
            String validAccessToken = sharedStorageUtils.getValidAccessToken();
            if (validAccessToken != null && !validAccessToken.equals(accessToken)) {
                setAccessToken(validAccessToken);
            }
        }
    }

    private void setAccessToken(String accessToken) {
        this.accessToken = accessToken;

        // An empty token updates the field but emits nothing. The event also waits for an active
        // catalyst instance, because getJSModule needs a running JavaScript bridge.
        if (!TextUtils.isEmpty(accessToken)) {
            ReactContext reactContext = getReactApplicationContext();
            if (!reactContext.hasActiveCatalystInstance()) {
                return;
            }
            DeviceEventManagerModule.RCTDeviceEventEmitter emitter =
                    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
            // JavaScript listeners receive the new token string as the event payload.
            emitter.emit("accessTokenAcquired", this.accessToken);
        }
    }
}
