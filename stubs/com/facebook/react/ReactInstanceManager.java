// Stand-in for React Native's ReactInstanceManager (React Native is not served; see README). There is no
// JavaScript engine: creating the context makes a ReactApplicationContext, asks each package for its native
// modules and view managers and initializes the modules, at once on the calling thread. Back presses go
// straight to the default handler, as they do when no JavaScript handles them.
package com.facebook.react;

import android.app.Activity;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ReactInstanceManager {
    private final ReactInstanceManagerBuilder config;
    // Named as in React Native up to 0.58: VallelixReactPackage.resetReactRootViews reads it by reflection.
    private Set<ReactRootView> mAttachedRootViews = new LinkedHashSet<>();
    private final List<ViewManager> viewManagers = new ArrayList<>();
    private ReactContext currentReactContext;
    private boolean hasStartedCreatingInitialContext;
    private Activity currentActivity;
    private DefaultHardwareBackBtnHandler defaultBackButtonImpl;

    ReactInstanceManager(ReactInstanceManagerBuilder config) {
        this.config = config;
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public boolean hasStartedCreatingInitialContext() {
        return hasStartedCreatingInitialContext;
    }

    public void createReactContextInBackground() {
        hasStartedCreatingInitialContext = true;
        ReactApplicationContext context = new ReactApplicationContext(config.application);
        context.setNativeModuleCallExceptionHandler(config.exceptionHandler);
        List<NativeModule> modules = new ArrayList<>();
        viewManagers.clear();
        for (ReactPackage reactPackage : config.packages) {
            modules.addAll(reactPackage.createNativeModules(context));
            viewManagers.addAll(reactPackage.createViewManagers(context));
        }
        context.setNativeModules(modules);
        for (NativeModule module : modules) module.initialize();
        if (currentActivity != null) context.onHostResume(currentActivity);
        currentReactContext = context;
    }

    public void recreateReactContextInBackground() {
        if (currentReactContext != null) currentReactContext.destroy();
        currentReactContext = null;
        createReactContextInBackground();
    }

    public void destroy() {
        if (currentReactContext != null) currentReactContext.destroy();
        currentReactContext = null;
        currentActivity = null;
        defaultBackButtonImpl = null;
        hasStartedCreatingInitialContext = false;
    }

    public void attachRootView(ReactRootView rootView) {
        mAttachedRootViews.add(rootView);
    }

    public void detachRootView(ReactRootView rootView) {
        mAttachedRootViews.remove(rootView);
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        this.currentActivity = activity;
        this.defaultBackButtonImpl = defaultBackButtonImpl;
        if (currentReactContext != null) currentReactContext.onHostResume(activity);
    }

    public void onHostPause(Activity activity) {
        defaultBackButtonImpl = null;
    }

    public void onHostDestroy(Activity activity) {
        if (activity != currentActivity) return;
        currentActivity = null;
        if (currentReactContext != null) currentReactContext.onHostDestroy();
    }

    public void onBackPressed() {
        if (defaultBackButtonImpl != null) defaultBackButtonImpl.invokeDefaultOnBackPressed();
    }

    public void showDevOptionsDialog() {
        // no developer support in the stand-in
    }
}
