/*
 * Adapts a group's membership state to the Message interface. eid is copied from groupEid, while
 * type and permissions are constants rather than constructor parameters.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.GroupType
import com.vallelix.model.domain.MessageModel

data class GroupMembershipTileUiModel(
    val groupEid: String,
    val groupType: GroupType,
    val isEnabled: Boolean,
    val membershipType: MembershipType
) : Message {
    override val eid: String = groupEid
    override val type: MessageModel.Type = MessageModel.Type.UNKNOWN
    override val permissions: String = ""
}
