// Stand-in for Fabric's entry point: starts nothing, reports nothing (Fabric/Crashlytics is not served; see README).
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
