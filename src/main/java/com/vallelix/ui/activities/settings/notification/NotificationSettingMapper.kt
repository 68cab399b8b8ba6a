/*
 * Turns notification-settings domain values into localized strings and UI models for the settings
 * screens, reading every string through the injected Context. The public map methods each take one
 * domain value and either return a string or wrap the value with text built by the private
 * extension functions on NotificationItem, NotificationSection and Device.PrivacyLevel. Wording
 * for group sections depends on an optional LocalizedGroupType. A null type yields an empty string
 * in most paths, but mapPageTitle falls back to the generic group title instead. The mapper keeps
 * no state beyond the Context, so its methods can be called in any order.
 */
package com.vallelix.ui.activities.settings.notification

import android.content.Context

import com.vallelix.model.Device
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.model.domain.LocalizedGroupType
import com.vallelix.model.domain.NotificationModel
import com.vallelix.usecase.model.notification.NotificationSettings

import nl.vallelix.ryanco.R

/**
 * Holds the Context only to resolve string resources, and every mapping performs its own getString
 * lookup rather than caching text.
 */
class NotificationSettingMapper(private val context: Context) {

    /**
     * The when has no else branch, so it must cover every SettingsScreen value, and a new value
     * will not compile until a title is added here. These resources match the ones
     * NotificationSection.toTitle uses for the sections of the same name.
     */
    fun mapScreenToTitle(screen: SettingsScreen): String {
        return when (screen) {
            SettingsScreen.UPDATES -> context.getString(R.string.NOTIFICATION_PUSH_UPDATE_TILE)
            SettingsScreen.CONVERSATION -> context.getString(R.string.NOTIFICATION_CONVERSATIONS_UPDATE_TILE)
            SettingsScreen.NETWORK -> context.getString(R.string.NOTIFICATION_NETWORK_UPDATE_TILE)
            SettingsScreen.PUSH_NOTIFICATIONS -> context.getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_PUSH_TITLE)
            SettingsScreen.NOTIFICATIONS -> context.getString(R.string.SETTINGS_NOTIFICATIONS_TITLE)
            SettingsScreen.EMAIL -> context.getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_EMAIL_TITLE)
        }
    }

    /**
     * Title and subtitle come from the same section and type, so they always describe the same
     * group kind. The type only matters for BUSINESS_UNITS and DEPARTMENTS. For example,
     * DEPARTMENTS with TEAM gives the team title and the team description, while DEPARTMENTS with
     * null gives two empty strings.
     */
    fun mapNotificationSection(notificationSection: NotificationSection, type: LocalizedGroupType?): NotificationSettingUiModel.NotificationSectionUiModel {
        return NotificationSettingUiModel.NotificationSectionUiModel(
            type = notificationSection,
            title = notificationSection.toTitle(type),
            subTitle = notificationSection.toDescription(type)
        )
    }

    /**
     * The item is kept on the UI model next to its label, so whoever handles a toggle can tell
     * which setting it belongs to. The label text comes from NotificationItem.toTitle.
     */
    fun mapNotificationModel(notificationModel: NotificationModel): NotificationSettingUiModel.NotificationItemUiModel {
        return NotificationSettingUiModel.NotificationItemUiModel(
            item = notificationModel.notificationItem,
            enabled = notificationModel.enabled,
            text = notificationModel.notificationItem.toTitle()
        )
    }

    /**
     * The level is converted twice: into the NotificationSettings enum through toUi, and into
     * display text through toDescription. The title is the same for every level. For example,
     * MEDIUM yields SHOW_AUTHOR with the PRIVACY_MEDIUM_TITLE text.
     */
    fun mapPrivacyLevel(level: Device.PrivacyLevel): NotificationSettingUiModel.PrivacyLevelUiModel {
        return NotificationSettingUiModel.PrivacyLevelUiModel(
            level = level.toUi(),
            title = context.getString(R.string.NOTIFICATION_SETTINGS_PRIVACY_TITLE),
            levelText = level.toDescription()
        )
    }

    /**
     * Structured basic groups ignore localizedGroupType and always get the group description.
     * Every other collection type uses the description for its localized type. Because
     * mapPageTitle lists all eight types without an else, the else here is reached only for null,
     * which gives an empty header.
     */
    fun mapCollectionTypeToHeader(type: GroupsCollectionType, localizedGroupType: LocalizedGroupType?): String {
        return when (type) {
            GroupsCollectionType.MY_BASIC_GROUPS_STRUCTURED -> context.getString(R.string.NOTIFICATION_DESCRIPTION_group)
            else -> when(localizedGroupType) {
                LocalizedGroupType.BUSINESS_UNIT -> context.getString(R.string.NOTIFICATION_DESCRIPTION_business_unit)
                LocalizedGroupType.DEPARTMENT -> context.getString(R.string.NOTIFICATION_DESCRIPTION_department)
                LocalizedGroupType.LOCAL_DEPARTMENT -> context.getString(R.string.NOTIFICATION_DESCRIPTION_local_department)
                LocalizedGroupType.DIVISION -> context.getString(R.string.NOTIFICATION_DESCRIPTION_division)
                LocalizedGroupType.LOCATION -> context.getString(R.string.NOTIFICATION_DESCRIPTION_location)
                LocalizedGroupType.STORE -> context.getString(R.string.NOTIFICATION_DESCRIPTION_store)
                LocalizedGroupType.TEAM -> context.getString(R.string.NOTIFICATION_DESCRIPTION_team)
                LocalizedGroupType.REGION -> context.getString(R.string.NOTIFICATION_DESCRIPTION_region)
                else -> ""
            }
        }
    }

    /**
     * Unlike the other group mappings, this one never returns an empty string, because null falls
     * back to the generic group title. The inner when has no else, so it must name every
     * LocalizedGroupType, and adding a type forces a title to be added here.
     */
    fun mapPageTitle(groupType: LocalizedGroupType?): String {
        return when (groupType) {
            null -> context.getString(R.string.NOTIFICATION_TITLE_group)
            else -> when (groupType) {
                LocalizedGroupType.BUSINESS_UNIT -> context.getString(R.string.NOTIFICATION_TITLE_business_unit)
                LocalizedGroupType.DEPARTMENT -> context.getString(R.string.NOTIFICATION_TITLE_department)
                LocalizedGroupType.LOCAL_DEPARTMENT -> context.getString(R.string.NOTIFICATION_TITLE_local_department)
                LocalizedGroupType.DIVISION -> context.getString(R.string.NOTIFICATION_TITLE_division)
                LocalizedGroupType.LOCATION -> context.getString(R.string.NOTIFICATION_TITLE_location)
                LocalizedGroupType.STORE -> context.getString(R.string.NOTIFICATION_TITLE_store)
                LocalizedGroupType.TEAM -> context.getString(R.string.NOTIFICATION_TITLE_team)
                LocalizedGroupType.REGION -> context.getString(R.string.NOTIFICATION_TITLE_region)
            }
        }
    }

    /**
     * The when has no else, so every NotificationItem needs a label here. Resource names do not
     * always mirror item names: NEW_COMMENT_ON_UPDATE uses OWN_UPDATES_TITLE and
     * NEW_COMMENT_ON_COMMENT uses OTHER_UPDATES_TITLE, so check this table before changing a
     * string.
     */
    private fun NotificationItem.toTitle(): String {
        return when (this) {
            NotificationItem.NEW_UPDATE_ON_PROFILE -> context.getString(R.string.NOTIFICATION_SETTINGS_NEW_UPDATES_PROFILE_TITLE)
            NotificationItem.NEW_UPDATE_ON_TIMELINE -> context.getString(R.string.NOTIFICATION_SETTINGS_NEW_UPDATES_TITLE)
            NotificationItem.NEW_COMMENT_ON_UPDATE -> context.getString(R.string.NOTIFICATION_SETTINGS_OWN_UPDATES_TITLE)
            NotificationItem.NEW_COMMENT_ON_COMMENT -> context.getString(R.string.NOTIFICATION_SETTINGS_OTHER_UPDATES_TITLE)
            NotificationItem.NEW_PRIVATE_MESSAGE -> context.getString(R.string.NOTIFICATION_SETTINGS_PRIVATE_MESSAGES_TITLE)
            NotificationItem.MENTION -> context.getString(R.string.NOTIFICATION_SETTINGS_MENTION_TITLE)
            NotificationItem.NEW_NEWS_ON_NETWORK -> context.getString(R.string.NOTIFICATION_SETTINGS_NEWS_TITLE)
            NotificationItem.NEW_INVITATION_FOR_GROUP -> context.getString(R.string.NOTIFICATION_SETTINGS_GROUP_INVITATION)
            NotificationItem.APPROVAL_OR_DENIAL_OF_GROUP_MEMBERSHIP_REQUEST -> context.getString(R.string.NOTIFICATION_SETTINGS_GROUP_APPROVE_DENIAL)
            NotificationItem.ADDED_TO_OR_REMOVED_FROM_GROUP -> context.getString(R.string.NOTIFICATION_SETTINGS_GROUP_REMOVAL)
            NotificationItem.REQUEST_TO_JOIN_GROUP_I_MANAGE -> context.getString(R.string.NOTIFICATION_SETTINGS_GROUP_ADMIN_JOIN_REQUEST)
            NotificationItem.INVITATION_OR_CHANGES_ON_EVENT -> context.getString(R.string.NOTIFICATION_SETTINGS_EVENT_TITLE)
            NotificationItem.POLL_CHANGES -> context.getString(R.string.NOTIFICATION_SETTINGS_POLL_TITLE)
        }
    }

    /**
     * BUSINESS_UNITS and DEPARTMENTS share one branch, and the title follows the passed type
     * rather than the section. For example, BUSINESS_UNITS with DEPARTMENT shows the department
     * title. These are the same resources as mapPageTitle, but a null type returns an empty string
     * here instead of the group title.
     */
    private fun NotificationSection.toTitle(type: LocalizedGroupType?): String {
        return when (this) {
            NotificationSection.BUSINESS_UNITS,
            NotificationSection.DEPARTMENTS -> {
                when(type) {
                    LocalizedGroupType.BUSINESS_UNIT -> context.getString(R.string.NOTIFICATION_TITLE_business_unit)
                    LocalizedGroupType.DEPARTMENT -> context.getString(R.string.NOTIFICATION_TITLE_department)
                    LocalizedGroupType.LOCAL_DEPARTMENT -> context.getString(R.string.NOTIFICATION_TITLE_local_department)
                    LocalizedGroupType.DIVISION -> context.getString(R.string.NOTIFICATION_TITLE_division)
                    LocalizedGroupType.LOCATION -> context.getString(R.string.NOTIFICATION_TITLE_location)
                    LocalizedGroupType.STORE -> context.getString(R.string.NOTIFICATION_TITLE_store)
                    LocalizedGroupType.TEAM -> context.getString(R.string.NOTIFICATION_TITLE_team)
                    LocalizedGroupType.REGION -> context.getString(R.string.NOTIFICATION_TITLE_region)
                    else -> ""
                }
            }
            NotificationSection.GROUPS -> context.getString(R.string.NOTIFICATION_TITLE_group)
            NotificationSection.UPDATES -> context.getString(R.string.NOTIFICATION_PUSH_UPDATE_TILE)
            NotificationSection.CONVERSATIONS -> context.getString(R.string.NOTIFICATION_CONVERSATIONS_UPDATE_TILE)
            NotificationSection.NETWORK -> context.getString(R.string.NOTIFICATION_NETWORK_UPDATE_TILE)
            NotificationSection.PUSH_NOTIFICATIONS -> context.getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_PUSH_TITLE)
            NotificationSection.EMAIL_NOTIFICATIONS -> context.getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_EMAIL_TITLE)
            NotificationSection.DND -> context.getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_DND_TITLE)
        }
    }

    /**
     * Mirrors toTitle branch for branch but reads the DESCRIPTION resources. Keep the two in step
     * so a section's subtitle always matches its title. The same DESCRIPTION strings also serve as
     * headers in mapCollectionTypeToHeader.
     */
    private fun NotificationSection.toDescription(type: LocalizedGroupType?): String {
        return when (this) {
            NotificationSection.BUSINESS_UNITS,
            NotificationSection.DEPARTMENTS -> {
                when(type) {
                    LocalizedGroupType.BUSINESS_UNIT -> context.getString(R.string.NOTIFICATION_DESCRIPTION_business_unit)
                    LocalizedGroupType.DEPARTMENT -> context.getString(R.string.NOTIFICATION_DESCRIPTION_department)
                    LocalizedGroupType.LOCAL_DEPARTMENT -> context.getString(R.string.NOTIFICATION_DESCRIPTION_local_department)
                    LocalizedGroupType.DIVISION -> context.getString(R.string.NOTIFICATION_DESCRIPTION_division)
                    LocalizedGroupType.LOCATION -> context.getString(R.string.NOTIFICATION_DESCRIPTION_location)
                    LocalizedGroupType.STORE -> context.getString(R.string.NOTIFICATION_DESCRIPTION_store)
                    LocalizedGroupType.TEAM -> context.getString(R.string.NOTIFICATION_DESCRIPTION_team)
                    LocalizedGroupType.REGION -> context.getString(R.string.NOTIFICATION_DESCRIPTION_region)
                    else -> ""
                }
            }
            NotificationSection.GROUPS -> context.getString(R.string.NOTIFICATION_DESCRIPTION_group)
            NotificationSection.UPDATES -> context.getString(R.string.NOTIFICATION_PUSH_UPDATE_DESCRIPTION)
            NotificationSection.CONVERSATIONS -> context.getString(R.string.NOTIFICATION_CONVERSATIONS_UPDATE_DESCRIPTION)
            NotificationSection.NETWORK -> context.getString(R.string.NOTIFICATION_NETWORK_UPDATE_DESCRIPTION)
            NotificationSection.PUSH_NOTIFICATIONS -> context.getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_PUSH_DESCRIPTION)
            NotificationSection.EMAIL_NOTIFICATIONS -> context.getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_EMAIL_DESCRIPTION)
            NotificationSection.DND -> context.getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_DND_DESCRIPTION)
        }
    }

    /**
     * Reads the PRIVACY_*_TITLE resources. The result becomes levelText on the privacy UI model,
     * while the row's own heading comes from NOTIFICATION_SETTINGS_PRIVACY_TITLE.
     */
    private fun Device.PrivacyLevel.toDescription(): String {
        return when (this) {
            Device.PrivacyLevel.LOW -> context.getString(R.string.PRIVACY_LOW_TITLE)
            Device.PrivacyLevel.MEDIUM -> context.getString(R.string.PRIVACY_MEDIUM_TITLE)
            Device.PrivacyLevel.HIGH -> context.getString(R.string.PRIVACY_HIGH_TITLE)
        }
    }

    /**
     * The ordering is inverted by design of the two enums: a higher device privacy level reveals
     * less. LOW shows the whole notification, MEDIUM only the author, and HIGH nothing. Reordering
     * these branches would change what the settings model stores for each choice.
     */
    private fun Device.PrivacyLevel.toUi(): NotificationSettings.PrivacyLevel {
        return when (this) {
            Device.PrivacyLevel.LOW -> NotificationSettings.PrivacyLevel.SHOW_ALL
            Device.PrivacyLevel.MEDIUM -> NotificationSettings.PrivacyLevel.SHOW_AUTHOR
            Device.PrivacyLevel.HIGH -> NotificationSettings.PrivacyLevel.SHOW_NOTHING
        }
    }
}
