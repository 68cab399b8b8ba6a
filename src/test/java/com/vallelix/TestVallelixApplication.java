package com.vallelix;

import java.io.File;

/**
 * VallelixApplication as the tests start it: Robolectric gives the app no folder for native libraries,
 * which React Native's SoLoader reads at start, so this one points it at an empty folder of the app.
 * Retrofit hands its callbacks to the main thread only on "Dalvik": this one names the VM so while Retrofit looks.
 */
public class TestVallelixApplication extends VallelixApplication {
    @Override
    public void onCreate() {
        File nativeLibraries = new File(getFilesDir(), "lib");
        nativeLibraries.mkdirs();
        getApplicationInfo().nativeLibraryDir = nativeLibraries.getAbsolutePath();
        // The real VM name is restored in finally, so only Retrofit's check sees "Dalvik".
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Initializing the class now makes its platform check run while the property still
            // says "Dalvik".
            Class.forName("retrofit2.Platform", true, getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        super.onCreate();
    }
}
