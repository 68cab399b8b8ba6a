/*
 * Exposes the device's default time zone ID to JavaScript through a React Native module registered
 * as "SADateUtils".
 */
package com.vallelix.controller.reactnative

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import java.util.Calendar

@ReactModule(name = "SADateUtils")
class ReactDateUtils(reactContext: ReactApplicationContext) :
        ReactContextBaseJavaModule(reactContext) {

    /**
     * Synchronous, so JavaScript receives the string as a direct return value instead of through a
     * callback or promise.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getTimeZone(): String {
        return Calendar.getInstance().timeZone.id
    }

    override fun getName(): String {
        // Must match the @ReactModule name.
        return "SADateUtils"
    }
}
