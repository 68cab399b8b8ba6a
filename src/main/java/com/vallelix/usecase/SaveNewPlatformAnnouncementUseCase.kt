/*
 * Stores the platform announcement from a server response unless the stored one has the same id.
 * Every saved model starts as not dismissed. Any exception from the lookup, the mapping or the
 * save is caught and logged at debug level, so execute never throws.
 */
package com.vallelix.usecase

import com.gojuno.koptional.Some
import com.vallelix.model.PlatformAnnouncementResponse
import com.vallelix.model.domain.PlatformAnnouncementModel
import com.vallelix.model.domain.PlatformAnnouncementType
import com.vallelix.storage.repository.PlatformAnnouncementRepository
import com.vallelix.util.Logger

class SaveNewPlatformAnnouncementUseCase(
    private val platformAnnouncementRepository: PlatformAnnouncementRepository,
) {

    fun execute(platformAnnouncementResponse: PlatformAnnouncementResponse) {
        try {
            val existingPlatformAnnouncement = platformAnnouncementRepository.getPlatformAnnouncement()

            // A matching id returns early, which keeps the stored model and its dismissed state
            // instead of resetting it to false; a different id, or none stored, leads to a save.
            if (existingPlatformAnnouncement is Some && platformAnnouncementResponse.id == existingPlatformAnnouncement.value.id) return

            platformAnnouncementRepository.save(platformAnnouncementResponse.toModel())
        } catch (e: Exception) {
            Logger.debug(TAG, "Error on saving platform announcement")
        }
    }

    /**
     * maintenanceScheduledOn is null when the response has no messageParameters.
     */
    fun PlatformAnnouncementResponse.toModel(): PlatformAnnouncementModel = PlatformAnnouncementModel(
        id = id,
        type = PlatformAnnouncementType.fromString(type),
        maintenanceScheduledOn = messageParameters?.date,
        linkUrl = linkUrl,
        isDismissed = false,
    )

    companion object {

        private val TAG = this::class.java.simpleName
    }
}
