package com.vallelix.ui.activities

import android.content.Intent
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler

/**
 * An activity that hosts React Native screens. The native module ReactActivityManager calls it
 * to set its title, to open the user picker and to finish with a result.
 */
interface ReactNativeActivity : DefaultHardwareBackBtnHandler {

    /** Turns the result that a screen finishes with into the result Intent of the activity. */
    fun translateResult(result: ReadableMap): Intent?

    fun startSelectUsersActivity(settings: ReadableMap)

    fun setTitle(title: String)

    fun setResult(resultCode: Int, data: Intent?)

    fun finish()
}
