/*
 * Lets React Native JavaScript send a local Android broadcast by passing a props map to
 * sendBroadcast. Only the ACTION_UPDATE_CONVERSATION_DATA action is handled. For it,
 * getConversationIntent reads the conversation fields and asks ConversationActivity for the
 * matching intent. That intent is sent through LocalBroadcastManager on the React UI queue thread.
 * The injected SharedStorageUtils supplies the network eid that the intent needs.
 */
package com.vallelix.controller.reactnative

import android.app.Activity
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableNativeMap
import com.facebook.react.module.annotations.ReactModule
import com.vallelix.VallelixApplication
import com.vallelix.ui.activities.ConversationActivity
import com.vallelix.util.SharedStorageUtils
import javax.inject.Inject

@ReactModule(name = "SABroadcastManager")
class ReactBroadcastManager(reactApplicationContext: ReactApplicationContext) :
        ReactContextBaseJavaModule(reactApplicationContext) {

    @Inject
    lateinit var sharedStorageUtils: SharedStorageUtils

    companion object {
        const val ACTION_UPDATE_CONVERSATION_DATA = "ACTION_UPDATE_CONVERSATION_DATA"
    }

    init {
        // Runs during construction, so sharedStorageUtils is filled before JavaScript can call
        // sendBroadcast.
        VallelixApplication.getAppComponent().inject(this)
    }

    @ReactMethod
    fun sendBroadcast(props: ReadableMap) {

        // Each guard returns silently. With no current activity, no "action" key or no stored
        // network eid, nothing is sent and JavaScript gets no error.
        val activity: Activity = currentActivity ?: return
        if (!props.hasKey("action")) return

        val networkEid = sharedStorageUtils.networkEid ?: return

        reactApplicationContext.runOnUiQueueThread {

            // Any other action string maps to null and is dropped.
            val intent = when (props.getString("action")) {
                ACTION_UPDATE_CONVERSATION_DATA -> getConversationIntent(props, networkEid)
                else -> null
            }

            if (intent != null) {
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            }
        }
    }

    private fun getConversationIntent(props: ReadableMap, networkEid: String): Intent? {
        // conversationId is required, and without it no intent is built. title is optional, and
        // isOneOnOneConversation defaults to false.
        val cid = (if (props.hasKey("conversationId")) props.getString("conversationId") else null) ?: return null
        val title = if (props.hasKey("title")) props.getString("title") else null
        val isOneOnOne = if (props.hasKey("isOneOnOneConversation")) props.getBoolean("isOneOnOneConversation") else false

        var uid: String? = null
        var avatarUrl: String? = null
        // Participant id and avatar are read only for one-on-one conversations. Otherwise both
        // stay null even when otherParticipant is present.
        if (isOneOnOne && props.hasKey("otherParticipant")) {
            val participant: ReadableNativeMap = props.getMap("otherParticipant") as ReadableNativeMap
            uid = if (participant.hasKey("id")) participant.getString("id") else null
            avatarUrl = if (participant.hasKey("avatarThumbnailUrl")) participant.getString("avatarThumbnailUrl") else null
        }

        return ConversationActivity.getConversationReceiverIntent(networkEid, cid, isOneOnOne, uid, avatarUrl, title)
    }

    override fun getName(): String {
        // Must match the name in the @ReactModule annotation above.
        return "SABroadcastManager"
    }
}
