// Stand-in for React Native's ReactApplicationContext: the ReactContext over the application (React Native is not served; see README).
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }
}
