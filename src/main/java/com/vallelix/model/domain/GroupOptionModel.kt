/*
 * Pairs a group option with its group type and optional localized type, deriving two category
 * flags once at construction.
 */
package com.vallelix.model.domain

import com.vallelix.usecase.GroupOptionType

data class GroupOptionModel(
    val type: GroupOptionType,
    val groupType: GroupType,
    val localizedGroupType: LocalizedGroupType?,
) {
    /**
     * Both flags are false for UNKNOWN; no group type sets both.
     */
    val isBasicGroup =
        groupType == GroupType.PUBLIC ||
            groupType == GroupType.RESTRICTED ||
            groupType == GroupType.PRIVATE ||
            groupType == GroupType.SECRET
    val isOrganizationalGroup =
        groupType == GroupType.BUSINESS_UNIT ||
            groupType == GroupType.LOCAL_DEPARTMENT ||
            groupType == GroupType.DEPARTMENT
}
