/*
 * Turns domain search results into the UI models that the global search list renders.
 * mapToSearchItemUiModel converts one hit per call into a row, choosing its target id, texts,
 * image and a body capped by MAX_LENGTH. mapToTitleSectionUiModel and mapToShowAllSectionUiModel
 * build the header and the show-all row for one result type from its hit count. Both route the
 * type through mapSearchItemType, so a section's header and show-all row carry the same UI enum
 * value as its item rows. Strings come from the Android Context, timestamp text from
 * StringProvider, and timestamps and bodies from CommonMappers.
 */
package com.vallelix.ui.globalsearch

import android.content.Context
import com.vallelix.ui.models.mappers.CommonMappers
import com.vallelix.usecase.StringProvider
import com.vallelix.usecase.model.SearchCommentModel
import com.vallelix.usecase.model.SearchConversationModel
import com.vallelix.usecase.model.SearchItemType
import com.vallelix.usecase.model.SearchModelData
import com.vallelix.usecase.model.SearchNewsModel
import com.vallelix.usecase.model.SearchUpdateModel
import com.vallelix.usecase.model.SearchUserModel
import nl.vallelix.ryanco.R

class GlobalSearchUiMapper(
    private val context: Context,
    private val commonMappers: CommonMappers,
    private val stringProvider: StringProvider,
) {
    /**
     * This when has no else branch and is used as an expression, so it must stay exhaustive: a new
     * SearchModelData subtype will not compile until a branch is added here. Every branch except
     * the user branch formats a timestamp and a body through commonMappers.
     */
    fun mapToSearchItemUiModel(searchModelData: SearchModelData): SearchItemUiModel =
        when (searchModelData) {
            is SearchUserModel -> {
                // Name, job title and avatar URL are read through orEmpty, so a null becomes an
                // empty string. User rows set no body.
                SearchItemUiModel(
                    targetEid = searchModelData.eid,
                    type = SearchItemUiModel.SearchItemType.USER,
                    primaryText = searchModelData.fullName.orEmpty(),
                    secondaryText = searchModelData.jobTitle.orEmpty(),
                    image = SearchItemUiModel.ImageSource.Api(searchModelData.avatarUrl.orEmpty()),
                )
            }
            is SearchUpdateModel -> {
                SearchItemUiModel(
                    targetEid = searchModelData.eid,
                    type = SearchItemUiModel.SearchItemType.UPDATE,
                    primaryText = searchModelData.authorName,
                    secondaryText = stringProvider.getMessageTimestamp(commonMappers.timestamp(searchModelData)),
                    image = SearchItemUiModel.ImageSource.Api(searchModelData.authorAvatar),
                    body = commonMappers.body(searchModelData, false, MAX_LENGTH).displayText,
                )
            }
            is SearchCommentModel -> {
                // A comment row targets its parent's eid, not an id of its own, and carries
                // parentMessageType with it.
                SearchItemUiModel(
                    targetEid = searchModelData.parentEid,
                    type = SearchItemUiModel.SearchItemType.COMMENT,
                    parentType = searchModelData.parentMessageType,
                    primaryText = searchModelData.authorName,
                    secondaryText = stringProvider.getMessageTimestamp(commonMappers.timestamp(searchModelData)),
                    image = SearchItemUiModel.ImageSource.Api(searchModelData.authorAvatar),
                    body = commonMappers.body(searchModelData, false, MAX_LENGTH).displayText,
                )
            }
            is SearchConversationModel -> {
                // The row targets the conversation's eid, not an id of a single message.
                SearchItemUiModel(
                    targetEid = searchModelData.conversationEid,
                    type = SearchItemUiModel.SearchItemType.PRIVATE_MESSAGE,
                    primaryText = searchModelData.authorName,
                    secondaryText = stringProvider.getMessageTimestamp(commonMappers.timestamp(searchModelData)),
                    image = SearchItemUiModel.ImageSource.Api(searchModelData.authorAvatar),
                    body = commonMappers.body(searchModelData, false, MAX_LENGTH).displayText,
                )
            }
            is SearchNewsModel -> {
                // News is the only branch that uses a bundled drawable instead of an API image
                // URL, and it shows the title where the other message branches show an author
                // name.
                SearchItemUiModel(
                    targetEid = searchModelData.eid,
                    type = SearchItemUiModel.SearchItemType.NEWS,
                    primaryText = searchModelData.title,
                    secondaryText = stringProvider.getMessageTimestamp(commonMappers.timestamp(searchModelData)),
                    image = SearchItemUiModel.ImageSource.Local(R.drawable.ic_news_rounded),
                    body = commonMappers.body(searchModelData, false, MAX_LENGTH).displayText,
                )
            }
        }

    /**
     * The header text is a string resource formatted with numberOfHits as its single argument. For
     * example, 12 user hits passes 12 into SEARCH_USER_SECTION.
     */
    fun mapToTitleSectionUiModel(
        searchItemType: SearchItemType,
        numberOfHits: Int,
    ): SearchTitleSectionUiModel =
        SearchTitleSectionUiModel(
            text =
                when (searchItemType) {
                    SearchItemType.USER -> context.getString(R.string.SEARCH_USER_SECTION, numberOfHits)
                    SearchItemType.UPDATE -> context.getString(R.string.SEARCH_UPDATE_SECTION, numberOfHits)
                    SearchItemType.COMMENT -> context.getString(R.string.SEARCH_COMMENT_SECTION, numberOfHits)
                    // Private messages use the SEARCH_USER_PRIVATE_MESSAGE key rather than a name
                    // following the *_SECTION pattern of the other types.
                    SearchItemType.PRIVATE_MESSAGE -> context.getString(R.string.SEARCH_USER_PRIVATE_MESSAGE, numberOfHits)
                    SearchItemType.NEWS -> context.getString(R.string.SEARCH_NEWS_SECTION, numberOfHits)
                },
            type = mapSearchItemType(searchItemType),
        )

    /**
     * This follows the same pattern as the header but uses the *_LOAD_MORE strings, again with
     * numberOfHits as the only format argument. Its branch order differs from the header mapper,
     * but both when expressions cover all five types.
     */
    fun mapToShowAllSectionUiModel(
        searchItemType: SearchItemType,
        numberOfHits: Int,
    ): SearchShowAllSectionUiModel =
        when (searchItemType) {
            SearchItemType.USER ->
                SearchShowAllSectionUiModel(
                    type = mapSearchItemType(searchItemType),
                    text = context.getString(R.string.SEARCH_USER_LOAD_MORE, numberOfHits),
                )
            SearchItemType.UPDATE ->
                SearchShowAllSectionUiModel(
                    type = mapSearchItemType(searchItemType),
                    text = context.getString(R.string.SEARCH_UPDATE_LOAD_MORE, numberOfHits),
                )
            SearchItemType.PRIVATE_MESSAGE ->
                SearchShowAllSectionUiModel(
                    type = mapSearchItemType(searchItemType),
                    text = context.getString(R.string.SEARCH_PRIVATE_MESSAGE_LOAD_MORE, numberOfHits),
                )
            SearchItemType.COMMENT ->
                SearchShowAllSectionUiModel(
                    type = mapSearchItemType(searchItemType),
                    text = context.getString(R.string.SEARCH_COMMENT_LOAD_MORE, numberOfHits),
                )
            SearchItemType.NEWS ->
                SearchShowAllSectionUiModel(
                    type = mapSearchItemType(searchItemType),
                    text = context.getString(R.string.SEARCH_NEWS_LOAD_MORE, numberOfHits),
                )
        }

    /**
     * Maps each domain type to its UI enum value one-to-one. Headers and show-all rows get their
     * type here, while item rows set the same enum values directly in mapToSearchItemUiModel.
     */
    private fun mapSearchItemType(type: SearchItemType): SearchItemUiModel.SearchItemType =
        when (type) {
            SearchItemType.USER -> SearchItemUiModel.SearchItemType.USER
            SearchItemType.UPDATE -> SearchItemUiModel.SearchItemType.UPDATE
            SearchItemType.COMMENT -> SearchItemUiModel.SearchItemType.COMMENT
            SearchItemType.PRIVATE_MESSAGE -> SearchItemUiModel.SearchItemType.PRIVATE_MESSAGE
            SearchItemType.NEWS -> SearchItemUiModel.SearchItemType.NEWS
        }

    /**
     * MAX_LENGTH is shared by the update, comment, conversation and news branches as the limit
     * passed to commonMappers.body.
     */
    companion object {
        // Maximum body length shown in a search result
        private const val MAX_LENGTH = 200
    }
}
