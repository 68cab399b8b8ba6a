/*
 * Hands React Native JavaScript a set of app values as module constants. These are the API base
 * URL, three network colors as CSS hex strings and the account eid from preferences. When known,
 * the network eid, the active profile eid and the push channel id are added. getConstants reads
 * them from injected dependencies and the NetworkColors singleton when React asks for them, so
 * injection must have finished by then.
 */
package com.vallelix.controller.reactnative

import android.content.SharedPreferences
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.module.annotations.ReactModule
import com.vallelix.Environment
import com.vallelix.VallelixApplication
import com.vallelix.storage.IDBHandler
import com.vallelix.util.Logger
import com.vallelix.util.NetworkColors
import com.vallelix.util.SharedStorageUtils
import com.urbanairship.UAirship
import java.util.HashMap
import javax.inject.Inject

@ReactModule(name = "SAContext")
class ReactVallelixContext(reactContext: ReactApplicationContext) :
        ReactContextBaseJavaModule(reactContext) {

    companion object {
        @JvmField
        val TAG: String = ReactVallelixContext::class.java.simpleName

        private const val API_BASE_URL_KEY = "API_BASE_URL"
        private const val LINK_COLOR_KEY = "LINK_COLOR"
        private const val TOOLBAR_BG_COLOR_KEY = "TOOLBAR_BG_COLOR"
        private const val TOOLBAR_FG_COLOR_KEY = "TOOLBAR_FG_COLOR"
        private const val USER_ACCOUNT_EID_KEY = "USER_ACCOUNT_EID"
        private const val USER_PROFILE_EID_KEY = "USER_PROFILE_EID"
        private const val NETWORK_EID_KEY = "NETWORK_EID"
        private const val URBAN_AIRSHIP_CHANNEL_ID_KEY = "URBAN_AIRSHIP_CHANNEL_ID"
    }

    @Inject
    lateinit var dbHandler: IDBHandler
    @Inject
    lateinit var sharedStorageUtils: SharedStorageUtils

    /**
     * The injected properties declared below this block are lateinit with no initializers, so
     * later declarations do not overwrite what this injection sets.
     */
    init {
        VallelixApplication.getAppComponent().inject(this)
    }

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var uAirship: UAirship

    @Inject
    lateinit var preferences: SharedPreferences

    override fun getConstants(): MutableMap<String, Any> {
        val constants = HashMap<String, Any>()

        val networkColors = NetworkColors.getInstance()

        constants[API_BASE_URL_KEY] = environment.apiBaseUrl
        constants[LINK_COLOR_KEY] = colorIntToCssString(networkColors.networkLinkColor)
        constants[TOOLBAR_BG_COLOR_KEY] = colorIntToCssString(networkColors.toolbarBgColor)
        constants[TOOLBAR_FG_COLOR_KEY] = colorIntToCssString(networkColors.toolbarFgColor)
        // A missing account eid is exported as an empty string rather than left out.
        constants[USER_ACCOUNT_EID_KEY] = preferences.getString("GLOBAL_USER_EID", "") ?: ""

        // A missing network or profile eid is left out of the map, so JavaScript sees no such key,
        // and a warning is reported.
        val networkEid = sharedStorageUtils.networkEid
        if (networkEid != null) {
            constants[NETWORK_EID_KEY] = networkEid
        } else {
            Logger.reportWarning(TAG, "networkEid is missing")
        }

        val activeProfileUserEid = dbHandler.getActiveProfileUser()?.eid
        if (activeProfileUserEid != null) {
            constants[USER_PROFILE_EID_KEY] = activeProfileUserEid
        } else {
            Logger.reportWarning(TAG, "activeProfileUser is missing")
        }

        // A null channel id is dropped without any warning, unlike the two eids above.
        val airshipChannelId = uAirship.pushManager.channelId
        if (airshipChannelId != null) {
            constants[URBAN_AIRSHIP_CHANNEL_ID_KEY] = airshipChannelId
        }

        return constants
    }

    override fun getName(): String {
        return "SAContext"
    }

    // Formats the RGB part of the color as a zero-padded "#rrggbb" string
    private fun colorIntToCssString(color: Int): String {
        // For example, 0xFF00FF00 masks to 0x00FF00 and toHexString gives "ff00". "%6s" left-pads
        // that to "  ff00", and the spaces become zeros for "#00ff00". The alpha byte is always
        // discarded.
        return String.format("#%6s", Integer.toHexString(color and 0xFFFFFF)).replace(' ', '0')
    }
}
