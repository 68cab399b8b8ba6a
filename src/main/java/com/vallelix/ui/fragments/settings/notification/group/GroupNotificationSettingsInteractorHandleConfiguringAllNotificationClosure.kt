/*
 * Invoked with a collection type, this reads the current group list once and forces every group's
 * notification flag to the fixed isEnable value. It then writes the whole list back through the
 * same repository.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.GroupsCollectionType

// Sets the notification state of every group in the collection and stores the result
internal class GroupNotificationSettingsInteractorHandleConfiguringAllNotificationClosure(
    private val interactor: GroupNotificationSettingsInteractor,
    private val isEnable: Boolean,
) : (GroupsCollectionType) -> Unit {
    override fun invoke(type: GroupsCollectionType) {
        // blockingFirst holds the calling thread until the first list arrives, and throws if the
        // source completes without emitting.
        interactor.groupRepository.observeGroups(type).blockingFirst().map { group ->
            group.copy(endUserMetadata = group.endUserMetadata?.copy(notificationsEnabled = isEnable) ?: GroupModel.EndUserMetadata("", "", isEnable))
        }.let { groups ->
            interactor.groupRepository.saveGroups(type, null, groups)
        }
    }
}
