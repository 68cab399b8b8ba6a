/*
 * Marks one feature announcement as read by passing the call to AnnouncementsService; nothing is
 * stored locally.
 */
package com.vallelix.usecase

import com.vallelix.api.AnnouncementsService

import io.reactivex.rxjava3.core.Completable

class MarkFeatureAnnouncementAsReadUseCase(
  private val announcementsService: AnnouncementsService
) {

  fun execute(networkEid: String, featureEid: String): Completable =
    announcementsService.markAsRead(networkEid, featureEid)
}
