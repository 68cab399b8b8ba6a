/*
 * Runs a global search for a network and stores the grouped results in the search repository
 * instead of returning them. execute builds a Single of SearchModel lists from the search service,
 * or an empty list when the query is null or blank. It then saves whatever arrives, and on an
 * error it saves an empty list. Each response becomes at most five groups, one per item type, and
 * a group is kept only when its hit count is positive.
 */
package com.vallelix.usecase.search

import com.vallelix.api.SearchService
import com.vallelix.api.models.SearchResponse
import com.vallelix.api.models.SearchUserResponse
import com.vallelix.storage.repository.search.GlobalSearchRepository
import com.vallelix.usecase.model.SearchCommentModel
import com.vallelix.usecase.model.SearchConversationModel
import com.vallelix.usecase.model.SearchItemType
import com.vallelix.usecase.model.SearchModel
import com.vallelix.usecase.model.SearchModelData
import com.vallelix.usecase.model.SearchNewsModel
import com.vallelix.usecase.model.SearchUpdateModel
import com.vallelix.usecase.model.SearchUserModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class GlobalSearchUseCase(
    private val searchService: SearchService,
    private val searchRepository: GlobalSearchRepository,
) {

    /**
     * A null or blank query never reaches the network. When the request fails, the repository is
     * cleared first and the error still reaches the subscriber of the returned Completable.
     */
    fun execute(networkEid: String, query: String?): Completable {
        val apiObservable = query.takeUnless { it.isNullOrBlank() }?.let {
            getGlobalSearchApiObservable(networkEid, it)
        } ?: Single.just(emptyList())
        return apiObservable
            .doOnSuccess(searchRepository::saveSearchModels)
            .doOnError { searchRepository.saveSearchModels(emptyList()) }
            .ignoreElement()
    }

    private fun mapToSearchModel(
        numberOfHits: Int,
        searchItemType: SearchItemType,
        createSearchModelData: () -> List<SearchModelData>,
    ): SearchModel? {
        // A count of zero or less returns null, so listOfNotNull drops that group, and the data
        // lambda runs only for kept groups. For example, users = 0 and updates = 2 give a single
        // UPDATE group with numberOfHits 2.
        return if (numberOfHits > 0) SearchModel(createSearchModelData(), numberOfHits, searchItemType) else null
    }

    private fun toSearchModelData(user: SearchUserResponse): SearchUserModel {
        return SearchUserModel(user.eid, user.fullName, user.jobTitle, user.avatarThumbnailUrl)
    }

    private fun getGlobalSearchApiObservable(networkEid: String, query: String): Single<List<SearchModel>> {
        // The per-type limit, searched types, embedded relations and property allow lists come
        // from the file-level constants, so every search sends the same request shape apart from
        // network and query.
        return searchService.search(
            networkEid = networkEid,
            query = query,
            limit = LIMIT,
            embedProperties = EMBED,
            type = TYPE,
            options = propertyAllowListMap,
        )
            .map { searchResponse ->
                val numberOfHits = searchResponse.meta.numberOfHits
                val embedded = searchResponse.embedded

                collectListOfSearchModels(numberOfHits, embedded)
            }
    }

    /**
     * Groups come out in a fixed order: users, updates, comments, news, private messages. The
     * private-message hit count is paired with the embedded conversations list.
     */
    private fun collectListOfSearchModels(hits: SearchResponse.Meta.NumberOfHits, embedded: SearchResponse.Embedded): List<SearchModel> {
        return listOfNotNull(
            mapToSearchModel(numberOfHits = hits.users, searchItemType = SearchItemType.USER) {
                embedded.users.map { toSearchModelData(it) }
            },
            mapToSearchModel(numberOfHits = hits.updates, searchItemType = SearchItemType.UPDATE) {
                embedded.updates.map { SearchUpdateModel.fromLegacyMessage(it) }
            },
            mapToSearchModel(numberOfHits = hits.comments, searchItemType = SearchItemType.COMMENT) {
                embedded.comments.map { SearchCommentModel.fromLegacyMessage(it) }
            },
            mapToSearchModel(numberOfHits = hits.news, searchItemType = SearchItemType.NEWS) {
                embedded.news.map { SearchNewsModel.fromLegacyMessage(it) }
            },
            mapToSearchModel(numberOfHits = hits.privateMessages, searchItemType = SearchItemType.PRIVATE_MESSAGE) {
                embedded.conversations.map { SearchConversationModel.fromConversationResponse(it) }
            },
        )
    }
}
