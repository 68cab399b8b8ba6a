package com.vallelix.ui.models.mappers

import com.vallelix.model.domain.GroupModel

// Tells whether the current user may request membership of the group.
internal class TimelineUiMessageMappersMapToGroupMembershipTileUiModelClosure(
    private val group: GroupModel
) : () -> Boolean {
    override fun invoke() =
        group.endUserMetadata?.permissions?.contains("group_request_membership") == true
}
