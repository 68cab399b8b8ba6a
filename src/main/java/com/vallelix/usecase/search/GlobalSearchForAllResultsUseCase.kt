/*
 * Runs one paged global search for a single item type, stores the mapped results and reports
 * whether a further page may exist. execute builds the request from GlobalSearchQueryProvider
 * (embed, type filter and property options), then in doOnSuccess maps the embedded list for that
 * type into a SearchModel that carries the matching total hit count. The model is written to the
 * repository before the Single emits, so observers see stored data once they get the flag. Results
 * are delivered on the injected IO scheduler.
 */
package com.vallelix.usecase.search

import com.vallelix.api.SearchService
import com.vallelix.api.models.SearchResponse
import com.vallelix.api.models.SearchUserResponse
import com.vallelix.dagger.IoScheduler
import com.vallelix.storage.repository.search.GlobalSearchAllResultsRepository
import com.vallelix.usecase.model.SearchItemType
import com.vallelix.usecase.model.SearchModel
import com.vallelix.usecase.model.SearchModelData
import com.vallelix.usecase.model.SearchUserModel
import com.vallelix.usecase.model.SearchUpdateModel
import com.vallelix.usecase.model.SearchCommentModel
import com.vallelix.usecase.model.SearchNewsModel
import com.vallelix.usecase.model.SearchConversationModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class GlobalSearchForAllResultsUseCase(
    private val searchService: SearchService,
    internal val searchAllResultsRepository: GlobalSearchAllResultsRepository,
    private val globalSearchQueryProvider: GlobalSearchQueryProvider,
    @IoScheduler private val scheduler: Scheduler
) {
    /**
     * offset and count go to the service as offset and limit. The result is true only when the API
     * returned exactly count items: with count 20, 20 users gives true and 13 gives false. A
     * failed request skips the repository write and the error reaches the subscriber.
     */
    fun execute(
        networkEid: String,
        query: String,
        type: SearchItemType,
        offset: Int = 0,
        count: Int = 20
    ): Single<Boolean> {
        return searchService.search(
            networkEid = networkEid,
            query = query,
            limit = count,
            offset = offset,
            embedProperties = globalSearchQueryProvider.provideEmbed(type),
            type = globalSearchQueryProvider.provideType(type),
            options = globalSearchQueryProvider.provideAllowList()
        ).doOnSuccess { response ->
            val embedded = response.embedded
            val numberOfHits = response.meta.numberOfHits
            // The when covers every SearchItemType, and each branch pairs a hit counter with the
            // embedded list of the same kind; PRIVATE_MESSAGE reads conversations.
            val searchModel = when (type) {
                SearchItemType.USER -> mapToSearchModel(numberOfHits.users, SearchItemType.USER) {
                    embedded.users.map { it.toSearchModelData() }
                }
                SearchItemType.UPDATE -> mapToSearchModel(numberOfHits.updates, SearchItemType.UPDATE) {
                    embedded.updates.map { SearchUpdateModel.fromLegacyMessage(it) }
                }
                SearchItemType.COMMENT -> mapToSearchModel(numberOfHits.comments, SearchItemType.COMMENT) {
                    embedded.comments.map { SearchCommentModel.fromLegacyMessage(it) }
                }
                SearchItemType.NEWS -> mapToSearchModel(numberOfHits.news, SearchItemType.NEWS) {
                    embedded.news.map { SearchNewsModel.fromLegacyMessage(it) }
                }
                SearchItemType.PRIVATE_MESSAGE -> mapToSearchModel(numberOfHits.privateMessages, SearchItemType.PRIVATE_MESSAGE) {
                    embedded.conversations.map { SearchConversationModel.fromConversationResponse(it) }
                }
            }
            // The first page replaces stored results, later pages are appended
            if (offset == 0)
                searchAllResultsRepository.saveSearchResults(type, searchModel)
            else {
                searchAllResultsRepository.addSearchResults(type, searchModel)
            }
        }.map { response ->
            val hasFullPageOfResults = sizeOfResultsFromApi(type, response.embedded) == count
            hasFullPageOfResults
        }
        .observeOn(scheduler)
    }

    /**
     * Reads the same embedded list that the mapping in execute used, so this size equals the
     * number of stored items for that page.
     */
    private fun sizeOfResultsFromApi(type: SearchItemType, embedded: SearchResponse.Embedded) = when (type) {
        SearchItemType.USER -> embedded.users.size
        SearchItemType.UPDATE -> embedded.updates.size
        SearchItemType.COMMENT -> embedded.comments.size
        SearchItemType.NEWS -> embedded.news.size
        SearchItemType.PRIVATE_MESSAGE -> embedded.conversations.size
    }

    /**
     * count is the server's total hit count, not the list size; function is invoked right away.
     */
    internal fun mapToSearchModel(count: Int, type: SearchItemType, function: () -> List<SearchModelData>) =
        SearchModel(function(), count, type)

    /**
     * avatarThumbnailUrl is stored as avatarUrl, and jobTitle is passed by position, so it must
     * stay the third parameter of SearchUserModel.
     */
    internal fun SearchUserResponse.toSearchModelData() = SearchUserModel(
        eid = eid,
        fullName = fullName,
        jobTitle,
        avatarUrl = avatarThumbnailUrl
    )
}
