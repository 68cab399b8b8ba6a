/*
 * Converts legacy Group, RecipientGroup, User and Message.Recipient objects into domain models.
 * Missing text and URLs become empty strings, and unmatched type codes become UNKNOWN. User state
 * for both users and recipients comes from one shared helper. Message lists are converted element
 * by element into news or event models.
 */
package com.vallelix.model.domain

import com.vallelix.model.Group
import com.vallelix.model.HasUserStateProps
import com.vallelix.model.Message
import com.vallelix.model.RecipientGroup
import com.vallelix.model.User

/**
 * Arguments are positional, so their order must match the GroupModel constructor. A groupType that
 * matches no GroupType entry's type maps to UNKNOWN. A parent is converted through its own
 * toModel, and a null parent stays null.
 */
fun Group.toModel(): GroupModel {
    return GroupModel(
        eid,
        type,
        description ?: "",
        emblemThumbnailUrl ?: "",
        defaultEmblemThumbnailUrl ?: "",
        GroupType.values().firstOrNull { it.type == groupType } ?: GroupType.UNKNOWN,
        hasExternalMembers,
        headerBackgroundUrl ?: "",
        isHidden,
        name,
        parent?.toModel(),
        numMembers,
        endUserMetadata?.let {
            GroupModel.EndUserMetadata(
                it.permissions,
                it.role,
                it.isNotificationsEnabled
            )
        }
    )
}

/**
 * Mirrors the group mapping, but leaves out description, header, visibility, member count and
 * notification settings.
 */
fun RecipientGroup.toModel(): RecipientGroupModel {
    return RecipientGroupModel(
        eid,
        type,
        emblemThumbnailUrl ?: "",
        defaultEmblemThumbnailUrl ?: "",
        GroupType.values().firstOrNull { it.type == groupType } ?: GroupType.UNKNOWN,
        name,
        parent?.toModel(),
        endUserMetadata?.let {
            RecipientGroupModel.EndUserMetadata(
                it.permissions,
                it.role
            )
        }
    )
}

/**
 * Only fullName is defaulted to an empty string. Missing first and family names, avatar, job title
 * and header stay null.
 */
fun User.toModel(): UserModel {
    return UserModel(
        eid = eid,
        name = UserModel.Name(
            fullName = fullName ?: "",
            firstName = name?.firstName,
            familyName = name?.familyName
        ),
        userState = mapUserState(this),
        avatarUrl = avatarThumbnailUrl,
        jobTitle = jobTitle,
        isExternal = isExternal,
        meta = UserModel.Meta(fromLegacy(meta?.rsvp)),
        trackingConsent = when (trackingBehaviour) {
            // A missing tracking behaviour is reported as NOT_APPLICABLE, not as UNKNOWN.
            null -> UserModel.TrackingConsent.NOT_APPLICABLE
            User.TrackingBehaviour.UNKNOWN -> UserModel.TrackingConsent.UNKNOWN
            User.TrackingBehaviour.ACCEPTED -> UserModel.TrackingConsent.ACCEPTED
            User.TrackingBehaviour.DECLINED -> UserModel.TrackingConsent.DECLINED
        },
        headerBackgroundUrl = headerBackgroundUrl
    )
}

/**
 * A state recognised by fromString always wins. Only when fromString returns null does isDeleted
 * decide. For example, isDeleted true gives DELETED, while false or null gives ACTIVE.
 */
private fun mapUserState(userStateInformation: HasUserStateProps): UserModel.UserState {
    return UserModel.UserState.fromString(userStateInformation.userState)
        ?: if (userStateInformation.isDeleted == true) UserModel.UserState.DELETED else UserModel.UserState.ACTIVE
}

/**
 * The recipient's parent is reduced to its name only. The recipient type falls back to UNKNOWN
 * when no entry matches.
 */
fun Message.Recipient.toModel(): RecipientModel {
    return RecipientModel(
        eid,
        RecipientModel.Type.values().firstOrNull { it.type == type } ?: RecipientModel.Type.UNKNOWN,
        name,
        parent?.name,
        avatar,
        mapUserState(this)
    )
}

/**
 * Order is preserved, and an empty list yields an empty list.
 */
fun List<Message>.toNewsModelList(): List<NewsModel> {
    return map(NewsModel::fromLegacyMessage)
}

fun List<Message>.toEventModelList(): List<EventModel> {
    return map(EventModel::fromLegacyMessage)
}
