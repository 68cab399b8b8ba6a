/*
 * Switches notifications for one group optimistically. The stored group is updated first, then the
 * back-end call runs, and a failure puts the stored flag back before the error passes on. On
 * success the group is fetched again and written to both the database handler and the repository.
 */
package com.vallelix.usecase

import com.vallelix.api.GroupService
import com.vallelix.model.domain.toModel
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.GroupRepository
import io.reactivex.rxjava3.core.Completable

class ConfigureGroupNotificationsUseCase(
    private val groupService: GroupService,
    private val groupRepository: GroupRepository,
    private val dbHandler: IDBHandler,
) {

    fun execute(
        networkEid: String,
        groupEid: String,
        enable: Boolean,
    ): Completable {
        // startWith makes the local write run before the remote call. doOnError comes after it, so
        // a failure in either step reruns configureLocally with the opposite flag. andThen means
        // syncGroup runs only after success.
        return configureNotification(networkEid, groupEid, enable)
            .startWith(Completable.fromCallable { configureLocally(groupEid, enable) })
            .doOnError { configureLocally(groupEid, !enable) }
            .andThen(syncGroup(networkEid, groupEid))
    }

    // Enables or disables the group's notifications on the back-end
    private fun configureNotification(
        networkEid: String,
        groupEid: String,
        enable: Boolean,
    ): Completable {
        // defer holds back the service call until subscription, which comes after the local write.
        return Completable.defer {
            if (enable) {
                groupService.enableNotifications(networkEid, groupEid)
            } else {
                groupService.disableNotifications(networkEid, groupEid)
            }
        }
    }

    private fun configureLocally(groupEid: String, enable: Boolean) {
        val group = dbHandler.getGroup(groupEid)

        val endUserMetadata = group?.endUserMetadata?.copy(
            isNotificationsEnabled = enable,
        )
        val mappedGroup = group.copy(endUserMetadata = endUserMetadata)

        dbHandler.addGroup(mappedGroup)
        groupRepository.updateGroup(mappedGroup.toModel())
    }

    private fun syncGroup(networkEid: String, groupEid: String): Completable {
        return Completable.defer {
            groupService.getGroup(networkEid, groupEid).flatMapCompletable { group ->
                Completable.fromCallable {
                    dbHandler.addGroup(group)
                    groupRepository.updateGroup(group.toModel())
                }
            }
        }
    }
}
