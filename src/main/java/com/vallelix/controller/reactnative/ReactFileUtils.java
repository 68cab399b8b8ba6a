/*
 * Exposes one file-download action to JavaScript under the module name "SAFileUtils", passing the
 * URL, the filename and the current Activity to FileUtils.downloadFile.
 */
package com.vallelix.controller.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.vallelix.util.FileUtils;

@ReactModule(name = "SAFileUtils")
public class ReactFileUtils extends ReactContextBaseJavaModule {

    public ReactFileUtils(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript finds this module by this string, so it has to match the @ReactModule name
        // above.
        return "SAFileUtils";
    }

    @ReactMethod
    public void downloadFile(String url, String filename) {
        // getCurrentActivity() returns null when no Activity is attached, and that null is passed
        // on unchanged.
        FileUtils.downloadFile(getCurrentActivity(), url, filename);
    }
}
