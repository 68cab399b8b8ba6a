/*
 * Wraps a network's conversation endpoints: listing participant EIDs or pages of participant
 * users, reading conversation details, adding participants, and changing the title or avatar.
 * These paths have no leading slash, so Retrofit appends them to the base URL's path. The query
 * string fixed in each path limits which embedded fields the server returns, and Retrofit adds the
 * annotated parameters after it.
 */
package com.vallelix.api

import com.vallelix.api.models.AddParticipantsRequest
import com.vallelix.api.models.ChatInfoReponse
import com.vallelix.api.models.UpdateChatAvatarRequest
import com.vallelix.api.models.UpdateChatTitleRequest
import com.vallelix.model.UsersCollectionResponse
import com.vallelix.model.UsersEidsCollectionResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatService {

    @POST("networks/{network_eid}/conversations/{conversation_eid}/add-participants")
    fun addParticipants(@Path("network_eid") networkEid: String,
                        @Path("conversation_eid") conversationEid: String,
                        @Body request: AddParticipantsRequest): Completable

    /**
     * Only each user's EID is requested. A Kotlin caller that omits limit sends 1000, and there is
     * no offset, so limit alone bounds how many EIDs one call asks for.
     */
    @GET("networks/{network_eid}/conversations/{conversation_eid}/participants/?properties[users]=EID")
    fun getAllParticipantsEids(@Path("network_eid") networkEid: String,
                               @Path("conversation_eid") conversationEid: String,
                               @Query("limit") limit: Int = 1000): Single<UsersEidsCollectionResponse>

    @GET("networks/{network_eid}/conversations/{conversation_eid}/?embed=participants&properties[participants]=eid,fullName,external,avatarThumbnailUrl,name,jobTitle")
    fun getChatInfo(@Path("network_eid") networkEid: String,
                    @Path("conversation_eid") conversationEid: String): Single<ChatInfoReponse>

    /**
     * Participants come sorted by fullName ascending, and offset with limit pages through them, so
     * offset 40 with limit 20 asks for the third page of twenty.
     */
    @GET("networks/{network_eid}/conversations/{conversation_eid}/participants/?sort[fullName]=asc&embed=users&properties[users]=presenceStatus,dnd,avatarThumbnailUrl,deleted,userState,external,fullName,name,jobTitle")
    fun getParticipants(@Path("network_eid") networkEid: String,
                       @Path("conversation_eid") conversationEid: String,
                       @Query("offset") offset: Int,
                       @Query("limit") limit: Int): Single<UsersCollectionResponse>

    /**
     * updateTitle and updateAvatar post to the same conversation URL, so only the serialized
     * request body tells the server which field to change. Here the Kotlin name chatEid is bound
     * to the conversation_eid placeholder.
     */
    @POST("networks/{network_eid}/conversations/{conversation_eid}/")
    fun updateTitle(@Path("network_eid") networkEid: String,
                    @Path("conversation_eid") chatEid: String,
                    @Body request: UpdateChatTitleRequest): Completable

    @POST("networks/{network_eid}/conversations/{conversation_eid}/")
    fun updateAvatar(@Path("network_eid") networkEid: String,
                     @Path("conversation_eid") chatEid: String,
                     @Body request: UpdateChatAvatarRequest): Completable
}
