// Stand-in for React Native's ReactContext: holds the native modules that the instance manager made, the current
// activity, and gives do-nothing JavaScript modules (React Native is not served; see README).
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

public class ReactContext extends ContextWrapper {
    private List<NativeModule> nativeModules = Collections.emptyList();
    private WeakReference<Activity> currentActivity;
    private NativeModuleCallExceptionHandler exceptionHandler;
    private boolean destroyed;

    public ReactContext(Context base) {
        super(base);
    }

    public void setNativeModules(List<NativeModule> modules) {
        nativeModules = modules;
    }

    public void setNativeModuleCallExceptionHandler(NativeModuleCallExceptionHandler handler) {
        exceptionHandler = handler;
    }

    public <T> T getNativeModule(Class<T> moduleClass) {
        for (NativeModule module : nativeModules) {
            if (moduleClass.isInstance(module)) return moduleClass.cast(module);
        }
        return null;
    }

    // JavaScript modules do nothing here: there is no JavaScript side to reach.
    public <T> T getJSModule(Class<T> jsInterface) {
        return jsInterface.cast(Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                (proxy, method, args) -> method.getName().equals("toString") ? jsInterface.getName() : null));
    }

    public boolean hasActiveCatalystInstance() {
        return !destroyed;
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public void onHostResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public void onHostDestroy() {
        currentActivity = null;
    }

    public void destroy() {
        onHostDestroy();
        destroyed = true;
    }

    // Runs on the main thread, handing what it throws to the NativeModuleCallExceptionHandler as React Native does.
    public void runOnUiQueueThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                if (exceptionHandler == null) throw e;
                exceptionHandler.handleException(e);
            }
        });
    }
}
