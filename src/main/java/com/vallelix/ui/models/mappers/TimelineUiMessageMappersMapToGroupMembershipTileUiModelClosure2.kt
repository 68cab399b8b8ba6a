/*
 * A function object that builds a group membership tile from a group, a membership type string and
 * a membership flag.
 */
package com.vallelix.ui.models.mappers

import com.vallelix.model.domain.GroupModel
import com.vallelix.ui.models.GroupMembershipTileUiModel
import com.vallelix.ui.models.MembershipType

internal object TimelineUiMessageMappersMapToGroupMembershipTileUiModelClosure2 : (GroupModel, String, Boolean) -> GroupMembershipTileUiModel {
    /**
     * first throws NoSuchElementException when no MembershipType has a type equal to the given
     * string.
     */
    override fun invoke(group: GroupModel, membershipType: String, isMember: Boolean) =
        GroupMembershipTileUiModel(
            groupEid = group.eid,
            groupType = group.groupType,
            isEnabled = isMember,
            membershipType = MembershipType.values()
                .first { membership -> membership.type == membershipType }
        )
}
