package com.vallelix;

import java.io.File;

/**
 * VallelixApplication as the tests start it: Robolectric gives the app no folder for native libraries,
 * which React Native's SoLoader reads at start, so this one points it at an empty folder of the app.
 */
public class TestVallelixApplication extends VallelixApplication {
    @Override
    public void onCreate() {
        File nativeLibraries = new File(getFilesDir(), "lib");
        nativeLibraries.mkdirs();
        getApplicationInfo().nativeLibraryDir = nativeLibraries.getAbsolutePath();
        super.onCreate();
    }
}
