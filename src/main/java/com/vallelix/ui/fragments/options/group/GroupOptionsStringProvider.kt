/*
 * Turns group option types and option models into display strings, reading each one from Android
 * string resources through the held Context. getTitle gives a title for every option type.
 * getDescription and getPrompt give text only for the two notification toggles and return null
 * otherwise. They pick basic-group text first, then organizational text keyed by the localized
 * group type, and null when the group is neither. The calls share no state besides the context and
 * can run in any order.
 */
package com.vallelix.ui.fragments.options.group

import android.content.Context

import com.vallelix.model.domain.GroupOptionModel
import com.vallelix.model.domain.LocalizedGroupType
import com.vallelix.usecase.GroupOptionType

import nl.vallelix.ryanco.R

/**
 * Strings are looked up on each call rather than cached, so they follow whatever configuration the
 * given context has at that time.
 */
class GroupOptionsStringProvider(private val context: Context) {

    /**
     * The when has no else, so adding a GroupOptionType constant fails to compile until a title is
     * mapped here; the result is a non-null String.
     */
    fun getTitle(type: GroupOptionType) = when (type) {
        GroupOptionType.JOIN -> context.getString(R.string.GROUP_TIMELINE_MEMBERSHIP_JOIN_ACTION)
        GroupOptionType.REQUEST_MEMBERSHIP -> context.getString(R.string.GROUP_ACTION_REQUEST_MEMBERSHIP)
        GroupOptionType.LEAVE -> context.getString(R.string.GROUP_ACCESSIBILITY_LEAVE)
        GroupOptionType.TURN_ON_NOTIFICATIONS -> context.getString(R.string.GROUP_NOTIFICATION_TURN_ON)
        GroupOptionType.TURN_OFF_NOTIFICATIONS -> context.getString(R.string.GROUP_NOTIFICATION_TURN_OFF)
    }

    /**
     * The inferred return type is String?. Non-notification options such as JOIN,
     * REQUEST_MEMBERSHIP or LEAVE fall to the final else and yield null. isBasicGroup is tested
     * before isOrganizationalGroup, so a model with both flags set gets the basic text.
     */
    fun getDescription(groupOptionModel: GroupOptionModel) = when (groupOptionModel.type) {
        GroupOptionType.TURN_ON_NOTIFICATIONS -> {
            if (groupOptionModel.isBasicGroup) {
                context.getString(R.string.GROUP_NOTIFICATION_TURN_ON_DESCRIPTION)
            } else if (groupOptionModel.isOrganizationalGroup) {
                // This when lists null and every LocalizedGroupType constant with no else, so a
                // new constant must be added here before the code compiles.
                when (groupOptionModel.localizedGroupType) {
                    // A missing localized type falls back to the business unit text, the same
                    // string as the BUSINESS_UNIT branch.
                    null -> context.getString(R.string.business_unit_NOTIFICATION_TURN_ON_DESCRIPTION)
                    LocalizedGroupType.BUSINESS_UNIT -> context.getString(R.string.business_unit_NOTIFICATION_TURN_ON_DESCRIPTION)
                    LocalizedGroupType.DEPARTMENT -> context.getString(R.string.department_NOTIFICATION_TURN_ON_DESCRIPTION)
                    LocalizedGroupType.LOCAL_DEPARTMENT -> context.getString(R.string.local_department_NOTIFICATION_TURN_ON_DESCRIPTION)
                    LocalizedGroupType.DIVISION -> context.getString(R.string.division_NOTIFICATION_TURN_ON_DESCRIPTION)
                    LocalizedGroupType.LOCATION -> context.getString(R.string.location_NOTIFICATION_TURN_ON_DESCRIPTION)
                    LocalizedGroupType.STORE -> context.getString(R.string.store_NOTIFICATION_TURN_ON_DESCRIPTION)
                    LocalizedGroupType.TEAM -> context.getString(R.string.team_NOTIFICATION_TURN_ON_DESCRIPTION)
                    LocalizedGroupType.REGION -> context.getString(R.string.region_NOTIFICATION_TURN_ON_DESCRIPTION)
                }
            } else {
                // No description when the group is neither basic nor organizational, even for a
                // notification option.
                null
            }
        }
        GroupOptionType.TURN_OFF_NOTIFICATIONS -> {
            if (groupOptionModel.isBasicGroup) {
                context.getString(R.string.GROUP_NOTIFICATION_TURN_OFF_DESCRIPTION)
            } else if (groupOptionModel.isOrganizationalGroup) {
                when (groupOptionModel.localizedGroupType) {
                    null -> context.getString(R.string.business_unit_NOTIFICATION_TURN_OFF_DESCRIPTION)
                    LocalizedGroupType.BUSINESS_UNIT -> context.getString(R.string.business_unit_NOTIFICATION_TURN_OFF_DESCRIPTION)
                    LocalizedGroupType.DEPARTMENT -> context.getString(R.string.department_NOTIFICATION_TURN_OFF_DESCRIPTION)
                    LocalizedGroupType.LOCAL_DEPARTMENT -> context.getString(R.string.local_department_NOTIFICATION_TURN_OFF_DESCRIPTION)
                    LocalizedGroupType.DIVISION -> context.getString(R.string.division_NOTIFICATION_TURN_OFF_DESCRIPTION)
                    LocalizedGroupType.LOCATION -> context.getString(R.string.location_NOTIFICATION_TURN_OFF_DESCRIPTION)
                    LocalizedGroupType.STORE -> context.getString(R.string.store_NOTIFICATION_TURN_OFF_DESCRIPTION)
                    LocalizedGroupType.TEAM -> context.getString(R.string.team_NOTIFICATION_TURN_OFF_DESCRIPTION)
                    LocalizedGroupType.REGION -> context.getString(R.string.region_NOTIFICATION_TURN_OFF_DESCRIPTION)
                }
            } else {
                null
            }
        }
        else -> null
    }

    /**
     * Mirrors getDescription branch for branch, using the PROMPT resources, so new group types
     * belong in both. Example: TURN_OFF_NOTIFICATIONS with isBasicGroup false,
     * isOrganizationalGroup true and localizedGroupType STORE goes through the else-if and returns
     * store_NOTIFICATION_TURN_OFF_PROMPT.
     */
    fun getPrompt(groupOptionModel: GroupOptionModel) = when (groupOptionModel.type) {
        GroupOptionType.TURN_ON_NOTIFICATIONS -> {
            if (groupOptionModel.isBasicGroup) {
                context.getString(R.string.GROUP_NOTIFICATION_TURN_ON_PROMPT)
            } else if (groupOptionModel.isOrganizationalGroup) {
                when (groupOptionModel.localizedGroupType) {
                    // Null falls back to the business unit prompt, matching the description
                    // fallback.
                    null -> context.getString(R.string.business_unit_NOTIFICATION_TURN_ON_PROMPT)
                    LocalizedGroupType.BUSINESS_UNIT -> context.getString(R.string.business_unit_NOTIFICATION_TURN_ON_PROMPT)
                    LocalizedGroupType.DEPARTMENT -> context.getString(R.string.department_NOTIFICATION_TURN_ON_PROMPT)
                    LocalizedGroupType.LOCAL_DEPARTMENT -> context.getString(R.string.local_department_NOTIFICATION_TURN_ON_PROMPT)
                    LocalizedGroupType.DIVISION -> context.getString(R.string.division_NOTIFICATION_TURN_ON_PROMPT)
                    LocalizedGroupType.LOCATION -> context.getString(R.string.location_NOTIFICATION_TURN_ON_PROMPT)
                    LocalizedGroupType.STORE -> context.getString(R.string.store_NOTIFICATION_TURN_ON_PROMPT)
                    LocalizedGroupType.TEAM -> context.getString(R.string.team_NOTIFICATION_TURN_ON_PROMPT)
                    LocalizedGroupType.REGION -> context.getString(R.string.region_NOTIFICATION_TURN_ON_PROMPT)
                }
            } else {
                null
            }
        }
        GroupOptionType.TURN_OFF_NOTIFICATIONS -> {
            if (groupOptionModel.isBasicGroup) {
                context.getString(R.string.GROUP_NOTIFICATION_TURN_OFF_PROMPT)
            } else if (groupOptionModel.isOrganizationalGroup) {
                when (groupOptionModel.localizedGroupType) {
                    null -> context.getString(R.string.business_unit_NOTIFICATION_TURN_OFF_PROMPT)
                    LocalizedGroupType.BUSINESS_UNIT -> context.getString(R.string.business_unit_NOTIFICATION_TURN_OFF_PROMPT)
                    LocalizedGroupType.DEPARTMENT -> context.getString(R.string.department_NOTIFICATION_TURN_OFF_PROMPT)
                    LocalizedGroupType.LOCAL_DEPARTMENT -> context.getString(R.string.local_department_NOTIFICATION_TURN_OFF_PROMPT)
                    LocalizedGroupType.DIVISION -> context.getString(R.string.division_NOTIFICATION_TURN_OFF_PROMPT)
                    LocalizedGroupType.LOCATION -> context.getString(R.string.location_NOTIFICATION_TURN_OFF_PROMPT)
                    LocalizedGroupType.STORE -> context.getString(R.string.store_NOTIFICATION_TURN_OFF_PROMPT)
                    LocalizedGroupType.TEAM -> context.getString(R.string.team_NOTIFICATION_TURN_OFF_PROMPT)
                    LocalizedGroupType.REGION -> context.getString(R.string.region_NOTIFICATION_TURN_OFF_PROMPT)
                }
            } else {
                // Null here means the caller gets no prompt text for this toggle.
                null
            }
        }
        else -> null
    }
}
