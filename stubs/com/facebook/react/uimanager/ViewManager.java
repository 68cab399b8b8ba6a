// Stand-in for React Native's ViewManager: makes a native view for JavaScript; nothing asks it to here (React Native is not served; see README).
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);
}
