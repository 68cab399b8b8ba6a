/*
 * Fetches one page of feature announcements for a network, writes them to the local repository and
 * emits whether the page came back full. Offset 0 goes to saveAnnouncements and any later offset
 * goes to addAnnouncements, so paging must start at offset 0.
 */
package com.vallelix.usecase

import com.vallelix.api.AnnouncementsService
import com.vallelix.storage.repository.FeatureAnnouncementRepository

import io.reactivex.rxjava3.core.Maybe

class GetFeatureAnnouncementsUseCase(
    private val announcementRepository: FeatureAnnouncementRepository,
    private val announcementsService: AnnouncementsService
) {
    fun execute(networkEid: String, offset: Int = 0, count: Int = 20): Maybe<Boolean> {

        // The service takes count before offset, which is the reverse of this method's parameter
        // order.
        return announcementsService.getAnnouncements(networkEid, count, offset, "announcements")
            .doOnSuccess { response ->
                val announcements = response.embedded?.announcements.orEmpty()

                if (offset == 0)
                    announcementRepository.saveAnnouncements(networkEid, announcements)
                else
                    announcementRepository.addAnnouncements(networkEid, announcements)
            }
            .map { response ->
                val loadedAnnouncements = response.embedded?.announcements
                // A full page is the only signal that more may exist. With count 20, 20 items give
                // true, while 7 items or a missing embedded list give false.
                loadedAnnouncements != null && count == loadedAnnouncements.size
            }
    }
}
