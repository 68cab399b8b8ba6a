/*
 * Holds the display data for one group entry in a list: identity, avatar, membership state, member
 * count, role and the collection it belongs to. Only role may be null.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.GroupType
import com.vallelix.model.domain.GroupsCollectionType

data class GroupItemUiModel(
    val eid: String,
    val avatar: String,
    val groupType: GroupType,
    val membershipType: MembershipType,
    val membersCount: Int,
    val name: String,
    val canLeave: Boolean,
    val role: String?,
    val isRequestInProgress: Boolean,
    val action: Action,
    val collectionType: GroupsCollectionType
) {
    /**
     * Each item carries exactly one of these three fixed values; the model only stores it.
     */
    enum class Action {
        NEXT,
        MEMBERSHIP,
        NONE
    }
}
