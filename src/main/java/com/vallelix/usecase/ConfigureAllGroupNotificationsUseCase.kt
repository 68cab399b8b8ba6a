/*
 * Maps an enable flag to the service's enable-all or disable-all notification call for one message
 * type in a network; execute only forwards to the private helper.
 */
package com.vallelix.usecase

import com.vallelix.api.GroupService
import io.reactivex.rxjava3.core.Completable

class ConfigureAllGroupNotificationsUseCase(
    private val groupService: GroupService,
) {

    fun execute(
        networkEid: String,
        type: String,
        enable: Boolean,
    ): Completable {
        return configureNotifications(networkEid, type, enable)
    }

    private fun configureNotifications(
        networkEid: String,
        messageType: String,
        enable: Boolean,
    ): Completable {
        // The service method is invoked as soon as execute runs, not at subscription, and nothing
        // is stored locally.
        return if (enable) {
            groupService.enableAllNotifications(networkEid, messageType)
        } else {
            groupService.disableAllNotifications(networkEid, messageType)
        }
    }
}
