/*
 * Keeps the stored platform announcement in line with the "platform_announcement" bus channel.
 * subscribe and unsubscribe attach and detach one shared listener. A message without an id or type
 * clears the stored announcement, and any other message is parsed with Gson and passed to the save
 * use case.
 */
package com.vallelix.service

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.vallelix.model.PlatformAnnouncementResponse
import com.vallelix.storage.repository.PlatformAnnouncementRepository
import com.vallelix.usecase.SaveNewPlatformAnnouncementUseCase
import com.vallelix.util.Logger

import org.json.JSONObject

class PlatformAnnouncementService(private val notificationBus: NotificationBus,
                                  private val platformAnnouncementRepository: PlatformAnnouncementRepository,
                                  private val saveNewPlatformAnnouncementUseCase: SaveNewPlatformAnnouncementUseCase,
                                  private val gson: Gson) {

    /**
     * A single listener instance is kept so that unsubscribe can remove the same object subscribe
     * added.
     */
    private val channelListener = object : NotificationBus.ChannelListener {
        override fun onNotification(data: JSONObject) {
            // isNull is true both for a missing key and for an explicit JSON null, so either one
            // clears the stored announcement.
            if (data.isNull("id") || data.isNull("type")) {
                clearLocalAnnouncement()
            } else {
                saveAnnouncement(data)
            }
        }
    }

    private fun clearLocalAnnouncement() {
        platformAnnouncementRepository.clear()
    }

    private fun saveAnnouncement(data: JSONObject) {
        try {
            val platformAnnouncementResponse = gson.fromJson(data.toString(), PlatformAnnouncementResponse::class.java)

            saveNewPlatformAnnouncementUseCase.execute(platformAnnouncementResponse)
        } catch (ex: JsonSyntaxException) {
            Logger.reportWarning(TAG, "Unexpected message received by Emitter", ex)
        }
    }

    fun subscribe() {
        notificationBus.subscribe(PLATFORM_ANNOUNCEMENT_CHANNEL, channelListener)
    }

    fun unsubscribe() {
        notificationBus.unsubscribe(PLATFORM_ANNOUNCEMENT_CHANNEL, channelListener)
    }

    companion object {
        private val TAG = PlatformAnnouncementService.javaClass.simpleName
        private const val PLATFORM_ANNOUNCEMENT_CHANNEL = "platform_announcement"
    }
}
