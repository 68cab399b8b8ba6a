/*
 * Signs the user out by clearing state in a fixed sequence. It clears stored settings, asks the
 * server to invalidate the refresh token, then clears the database and the recipient and analytics
 * caches. It then turns off push, disconnects the socket, destroys the notification bus and the
 * React instance, and clears web storage and cookies. The token listeners only write debug logs,
 * so nothing after the call depends on whether invalidation succeeds.
 */
package com.vallelix.usecase

import android.webkit.WebStorage

import com.facebook.react.ReactInstanceManager
import com.vallelix.controller.reactnative.VallelixReactPackage
import com.vallelix.controller.recipient.RecipientsHelper
import com.vallelix.service.NotificationBus
import com.vallelix.service.emitter.EmitterSocket
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.auth.AuthRepository
import com.vallelix.usecase.kvi.AnalyticsWrapper
import com.vallelix.util.Logger
import com.vallelix.util.NetworkUtils
import com.vallelix.util.SharedStorageUtils
import com.urbanairship.UAirship

/**
 * Top-level tag used by both token listeners for their log lines.
 */
val TAG = LogOutUseCase::class.java.simpleName

class LogOutUseCase(
  private val authRepository: AuthRepository,
  private val emitterSocket: EmitterSocket,
  private val sharedStorageUtils: SharedStorageUtils,
  private val dbHandler: IDBHandler,
  private val reactManager: ReactInstanceManager,
  private val notificationBus: NotificationBus,
  private val analyticsWrapper: AnalyticsWrapper,
  private val recipientsHelper: RecipientsHelper
) {

  fun logOut() {
    sharedStorageUtils.storeNetworkEid("")
    sharedStorageUtils.clearAllExceptNecessary()
    authRepository.invalidateToken(
      object : AuthRepository.Listener {
        override fun onSuccess() {
          Logger.debug(TAG, "Refresh token Successfully invalidated.")
        }
      },
      object : AuthRepository.ErrorListener {
        override fun onError(e: Throwable) {
          Logger.debug(TAG, "Refresh token Failed to be invalidated.")
        }
      }
    )

    dbHandler.clearEntireDatabase()
    recipientsHelper.clearAll()
    analyticsWrapper.clearAll()

    // UAirship.shared() is reached only after takeoff has finished or is under way; otherwise the
    // push settings are left untouched.
    if (UAirship.isFlying() || UAirship.isTakingOff()) {
      UAirship.shared().pushManager.userNotificationsEnabled = false
      UAirship.shared().pushManager.isPushEnabled = false
    }
    emitterSocket.disconnect()
    notificationBus.destroy()
    VallelixReactPackage.destroyReactInstance(reactManager)
    WebStorage.getInstance().deleteAllData()
    NetworkUtils.clearCookies()
  }
}
