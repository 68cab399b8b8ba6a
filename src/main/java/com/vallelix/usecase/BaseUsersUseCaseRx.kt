/*
 * Picks and starts the one backend request that lists users for a given kind of list. Callers
 * describe the list with a Params subtype. getUsersFromApi switches on that subtype and passes its
 * fields to the matching UserService or ChatService call, returning that call's Single without
 * subscribing to it. Every Params also exposes collectionEid, offset and pageSize, so subclasses
 * can key and page all lists the same way.
 */
package com.vallelix.usecase

import com.vallelix.api.ChatService
import com.vallelix.api.UserService
import com.vallelix.extensions.emptyToNull
import com.vallelix.model.UsersCollectionResponse
import com.vallelix.model.domain.HasEventModel
import com.vallelix.model.domain.toMessageRsvpStatus
import io.reactivex.rxjava3.core.Single

/**
 * Open so subclasses can build on the protected getUsersFromApi; it holds no state beyond the two
 * service references.
 */
open class BaseUsersUseCaseRx(
    private val usersApi: UserService,
    private val chatsApi: ChatService
) {

    /**
     * The when is exhaustive over the sealed Params, so adding a subtype fails compilation until a
     * branch is added here. Only Network and Group send a keyword, after emptyToNull. Only
     * Audience sends a status, as the name of the converted response. MultipleUsers sends no
     * offset or page size and joins all eids into one comma-separated argument. ChatParticipants
     * is the only case served by chatsApi.
     */
    protected fun getUsersFromApi(params: Params): Single<UsersCollectionResponse> =
        when (params) {
            is Params.Network ->
                usersApi.getUsers(
                    params.networkEid,
                    null,
                    "network",
                    null,
                    params.keyword.emptyToNull(),
                    params.offset,
                    params.pageSize
                )
            is Params.Group ->
                usersApi.getGroupMembers(
                    params.networkEid,
                    params.groupEid,
                    params.keyword.emptyToNull(),
                    params.offset,
                    params.pageSize
                )
            is Params.Likers ->
                usersApi.getMessageLikers(
                    params.networkEid,
                    params.parentEid,
                    params.offset,
                    params.pageSize
                )
            is Params.Audience ->
                usersApi.getAudience(
                    params.networkEid,
                    params.parentEid,
                    params.response.toMessageRsvpStatus().name,
                    params.offset,
                    params.pageSize
                )
            is Params.Readers ->
                usersApi.getMessageReaders(
                    params.networkEid,
                    params.parentEid,
                    params.isRead,
                    params.offset,
                    params.pageSize
                )
            is Params.MultipleUsers ->
                usersApi.getMultipleUsers(
                    params.networkEid,
                    params.eids.joinToString(",")
                )
            is Params.ChatParticipants ->
                chatsApi.getParticipants(
                    params.networkEid,
                    params.chatEid,
                    params.offset,
                    params.pageSize
                )
        }

    /**
     * Each subtype carries the arguments for one request plus the paging fields declared at its
     * end.
     */
    sealed class Params {
        data class Network(
            val networkEid: String,
            val keyword: String?,
            override val offset: Int = 0,
            override val pageSize: Int = DEFAULT_PAGE_SIZE
        ) : Params() {
            /**
             * Plain string concatenation, so a null keyword appends the text null: networkEid n1
             * gives n1null with no keyword and n1ann with keyword ann.
             */
            override val collectionEid: String
                get() = networkEid + keyword
        }

        data class Likers(
            val networkEid: String,
            val parentEid: String,
            override val offset: Int = 0,
            override val pageSize: Int = DEFAULT_PAGE_SIZE
        ) : Params() {
            override val collectionEid: String
                get() = parentEid
        }

        data class Group(
            val networkEid: String,
            val groupEid: String,
            val keyword: String?,
            override val offset: Int = 0,
            override val pageSize: Int = DEFAULT_PAGE_SIZE
        ) : Params() {
            /**
             * Same concatenation as Network, but keyed by group: groupEid g1 with keyword null
             * gives g1null.
             */
            override val collectionEid: String
                get() = groupEid + keyword
        }

        data class Audience(
            val networkEid: String,
            val parentEid: String,
            val response: HasEventModel.EventResponse,
            override val offset: Int = 0,
            override val pageSize: Int = DEFAULT_PAGE_SIZE
        ) : Params() {
            /**
             * Appends the response's string form, so each response value yields its own key for
             * the same parent.
             */
            override val collectionEid: String
                get() = parentEid + response
        }

        data class Readers(
            val networkEid: String,
            val parentEid: String,
            val isRead: Boolean,
            override val offset: Int = 0,
            override val pageSize: Int = DEFAULT_PAGE_SIZE
        ) : Params() {
            /**
             * The Boolean is appended as text: parentEid p1 gives p1true or p1false.
             */
            override val collectionEid: String
                get() = parentEid + isRead
        }

        data class MultipleUsers(
            val networkEid: String,
            val eids: Collection<String>
        ) : Params() {
            /**
             * Follows the collection's iteration order, so the same ids in a different order give
             * a different key.
             */
            override val collectionEid: String
                get() = eids.joinToString(",")
            override val offset: Int
                get() = 0
            /**
             * Fixed values, not constructor parameters: the request returns every listed user at
             * once, so there is one page starting at zero.
             */
            override val pageSize: Int
                get() = Int.MAX_VALUE
        }

        data class ChatParticipants(
            val networkEid: String,
            val chatEid: String,
            override val offset: Int = 0,
            override val pageSize: Int = DEFAULT_PAGE_SIZE
        ) : Params() {
            override val collectionEid: String
                get() = chatEid
        }

        /**
         * Key that callers can use to tell one list from another.
         */
        abstract val collectionEid: String
        abstract val offset: Int
        abstract val pageSize: Int
    }

    companion object {
        /**
         * Page size used by every subtype except MultipleUsers when the caller passes none.
         */
        const val DEFAULT_PAGE_SIZE = 20
    }
}
