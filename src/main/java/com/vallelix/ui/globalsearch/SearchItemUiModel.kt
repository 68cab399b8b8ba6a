/*
 * One search hit row with its target id, its kind, optional parent type and body, texts, and an
 * image from a URL or a local icon id.
 */
package com.vallelix.ui.globalsearch

import com.vallelix.model.domain.MessageModel

data class SearchItemUiModel(
    val targetEid: String,
    val type: SearchItemType,
    val parentType: MessageModel.Type? = null,
    val primaryText: String,
    val secondaryText: String,
    val image: ImageSource,
    val body: CharSequence? = null,
) : SearchUiModel() {

    /**
     * Image taken either from a URL or from a local icon id.
     */
    sealed class ImageSource {
        data class Api(val url: String) : ImageSource()
        data class Local(val iconId: Int) : ImageSource()
    }

    enum class SearchItemType { USER, UPDATE, COMMENT, NEWS, PRIVATE_MESSAGE }
}
