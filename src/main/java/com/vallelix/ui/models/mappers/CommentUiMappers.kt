/*
 * Builds a CommentUiModel from a CommentModel. It delegates the body, timestamp, attachments,
 * deleted text and translation to CommonMappers and uses StringProvider for the likers line.
 */
package com.vallelix.ui.models.mappers

import com.vallelix.model.Network
import com.vallelix.model.domain.CommentModel
import com.vallelix.model.domain.RestrictableModel
import com.vallelix.model.domain.TranslationModel
import com.vallelix.ui.models.CommentUiModel
import com.vallelix.usecase.StringProvider
import com.vallelix.util.PermissionUtil

class CommentUiMappers(
    private val stringProvider: StringProvider,
    private val commonMappers: CommonMappers
) {
    /**
     * trimBody is handed unchanged to CommonMappers.body. likersText stays null at zero likes, and
     * a null mediaGroupState leaves the comment unlocked.
     */
    fun mapToUiModel(
        model: CommentModel,
        network: Network,
        trimBody: Boolean,
        translation: TranslationModel? = null,
        mediaGroupState: RestrictableModel.State?
    ): CommentUiModel = model.run {
        CommentUiModel(
            eid = eid,
            isEdited = isEdited,
            likeCount = numLikes,
            body = commonMappers.body(model, trimBody),
            authorName = authorName,
            authorEid = authorEid,
            authorAvatar = authorAvatar,
            authorState = authorState.toUiModel(),
            isExternalAuthor = isExternalAuthor,
            timeStamp = commonMappers.timestamp(model),
            permissions = permissions,
            hasOptions = hasOptions(model, network),
            isPostingFailed = isPostingFailed,
            attachments = commonMappers.attachments(model),
            isLiked = isLiked,
            likersText = if (model.numLikes > 0) stringProvider.getLikers(model.numLikes) else null,
            deletedText = commonMappers.deletedText(model),
            translation = translation?.let { commonMappers.translation(it) },
            isLocked = mediaGroupState?.isLocked ?: false
        )
    }

    /**
     * True when the user may cancel, edit or delete, when the comment was edited, or when
     * translations are on and the comment is not deleted. && binds before ||, and the == true
     * check treats a null isTranslationsEnabled as off.
     */
    private fun hasOptions(model: CommentModel, network: Network): Boolean {
        return (PermissionUtil.hasAnyPermissions(model.permissions, "cancel", "edit", "delete")
                || model.isEdited
                || network.isTranslationsEnabled == true && !model.isDeleted)
    }
}
