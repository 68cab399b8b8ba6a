/*
 * Starts the app's activities in response to push taps, logout, network changes and app launches.
 * openPushNotification chooses a target: login if the refresh token is no longer valid, the
 * conversation itself if the push belongs to the current network and React has begun starting, and
 * MainActivity otherwise. Network reset and switching first submit an offline status or tear down
 * the socket, the stored network, the recipients and the React instance. Launches that leave the
 * app's normal flow go through addNewTaskFlags, which replaces any existing task.
 */
package com.vallelix.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.facebook.react.ReactInstanceManager
import com.vallelix.controller.reactnative.VallelixReactPackage
import com.vallelix.controller.recipient.RecipientsHelper
import com.vallelix.model.AppEntry
import com.vallelix.service.emitter.EmitterSocket
import com.vallelix.ui.activities.ConversationActivity
import com.vallelix.ui.activities.LauncherActivity
import com.vallelix.ui.activities.MainActivity
import com.vallelix.ui.activities.SamlLoginActivity
import com.vallelix.ui.activities.SelectNetworkActivity
import com.vallelix.ui.activities.WebAppActivity
import com.vallelix.ui.activities.activitycontrol.LockoutRepository
import com.vallelix.ui.activities.activitycontrol.LockoutState
import com.vallelix.usecase.LogOutUseCase
import com.vallelix.usecase.SubmitStatusUseCase
import com.vallelix.util.Logger
import com.vallelix.util.NavigationUtils
import com.vallelix.util.SharedStorageUtils
import com.vallelix.util.UrlUtils
import com.urbanairship.push.PushMessage

import nl.vallelix.ryanco.R

class NavigationService(
    private val emitterSocket: EmitterSocket,
    private val reactInstanceManager: ReactInstanceManager,
    private val sharedStorageUtils: SharedStorageUtils,
    private val submitStatusUseCase: SubmitStatusUseCase,
    private val logOutUseCase: LogOutUseCase,
    private val recipientsHelper: RecipientsHelper,
    private val context: Context,
    private val lockoutRepository: LockoutRepository,
    private val logger: Logger
) {
    init {
        logger.setTag(TAG)
    }

    /**
     * Uses the injected context, not a caller's, so logout can start LauncherActivity from outside
     * an activity.
     */
    fun logOut() {
        logOutUseCase.logOut()
        openLauncherActivity()
    }

    fun openPushNotification(context: Context, pushMessage: PushMessage) {
        if (!sharedStorageUtils.isRefreshTokenValid()) {
            openLoginActivity(context, pushMessage)
        } else {
            val paramsData = pushMessage.pushBundle
            // Missing type or network eid default to an empty string, so such a push never takes
            // the direct conversation path.
            val type = paramsData.getString("type", "")
            val networkEid = paramsData.getString("networkEID", "")
            val conversationEid = paramsData.getString("conversationEID")
            val currentNetworkEid = sharedStorageUtils.networkEid
            val reactContextInitialized = reactInstanceManager.hasStartedCreatingInitialContext()

            // A push for another network marks the user offline on the current one. Example:
            // stored eid "A" and push eid "B" submit Offline("A"); the network check below then
            // fails, so MainActivity receives the push.
            if (networkEid != currentNetworkEid) {
                submitStatusUseCase.execute(SubmitStatusUseCase.UserStatus.Offline(currentNetworkEid))
            }

            // Only a conversation push for the current network, with React context creation
            // already started, skips MainActivity and opens ConversationActivity directly.
            if (type == "conversation" && networkEid == currentNetworkEid && reactContextInitialized) {
                conversationEid?.let {
                    openConversationActivity(context, networkEid, conversationEid)
                }
            } else {
                openMainActivity(context, pushMessage)
            }
        }
    }

    private fun openLoginActivity(context: Context, pushMessage: PushMessage) {
        val intent = Intent(context, SamlLoginActivity::class.java)
        intent.putExtra(EXTRA_PUSH_MESSAGE, pushMessage)
        addNewTaskFlags(intent)

        context.startActivity(intent)
    }

    private fun openConversationActivity(context: Context, networkEid: String, conversationEid: String) {
        lockoutRepository.setPushState(LockoutState.PushState.ACTIVE)
        logger.info("Opening conversation within same network")
        context.startActivity(
            ConversationActivity.getStartIntent(
                context,
                networkEid,
                conversationEid
            )
        )
    }

    private fun openMainActivity(context: Context, pushMessage: PushMessage) {
        // The push message travels as an extra under EXTRA_PUSH_MESSAGE, the same key used for the
        // login screen.
        val intent = Intent(context, MainActivity::class.java).putExtra(EXTRA_PUSH_MESSAGE, pushMessage)

        context.startActivity(addNewTaskFlags(intent))
    }

    fun resetNetwork(context: Context) {
        openSelectNetworkActivity(context, true)
    }

    /**
     * With reset, the offline status is submitted with the stored network eid before resetNetwork
     * runs; reversing the two would send the status after the stored network has been reset.
     */
    fun openSelectNetworkActivity(context: Context, reset: Boolean) {
        if (reset) {
            submitStatusUseCase.execute(SubmitStatusUseCase.UserStatus.Offline(sharedStorageUtils.networkEid))
            sharedStorageUtils.resetNetwork()
        }
        context.startActivity(SelectNetworkActivity.getStartIntent(context, false, reset))
    }

    /**
     * The socket is disconnected before the new network eid is stored, and the recipient cache and
     * React instance are discarded last.
     */
    fun switchToNetwork(networkEid: String?) {
        emitterSocket.disconnect()
        sharedStorageUtils.storeNetworkEid(networkEid)
        recipientsHelper.clearAll()
        VallelixReactPackage.destroyReactInstance(reactInstanceManager)
    }

    /**
     * JvmOverloads also gives Java callers a version without the data argument, which then
     * defaults to null.
     */
    @JvmOverloads
    fun navigateToApp(activity: Activity, networkEid: String, appEntry: AppEntry, appName: String, data: String? = null) {
        when (appEntry.appType) {
            // Internal web apps open in WebAppActivity with "main" as the fixed fifth argument and
            // data passed through unchanged.
            AppEntry.AppType.INTERNAL_WEB -> activity.startActivity(
                WebAppActivity.getStartIntent(
                    activity,
                    networkEid,
                    appEntry.appId,
                    appName,
                    "main",
                    data
                )
            )
            // External web apps get data appended to their external URL as the "data" query
            // parameter.
            AppEntry.AppType.EXTERNAL_WEB -> NavigationUtils.loadExternalWebApp(
                activity,
                appEntry.appId,
                appName,
                UrlUtils.addQueryParam(appEntry.externalUrl, "data", data),
                networkEid
            )
            // A false result from launchAndroidApp, given the external and fallback URLs, leads to
            // a short generic error toast.
            AppEntry.AppType.EXTERNAL_ANDROID ->
                if (!NavigationUtils.launchAndroidApp(
                        activity,
                        appEntry.externalUrl,
                        appEntry.fallbackUrl,
                        data
                    )
                ) {
                    Toast.makeText(
                        activity,
                        R.string.GENERAL_ERROR_DESCRIPTION,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            else -> {
                // do nothing
            }
        }
    }

    private fun openLauncherActivity() {
        val intent = Intent(context, LauncherActivity::class.java)
        addNewTaskFlags(intent)

        context.startActivity(intent)
    }

    /**
     * addFlags changes the given intent and returns it, so the result can be used inline
     * (openMainActivity) or ignored (openLoginActivity, openLauncherActivity). NEW_TASK together
     * with CLEAR_TASK removes any existing activities from the task before the new one starts.
     */
    private fun addNewTaskFlags(intent: Intent): Intent = intent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
    )

    companion object {
        private val TAG = NavigationService::class.java.simpleName
        private const val EXTRA_PUSH_MESSAGE = "PUSH_MESSAGE"
    }
}
