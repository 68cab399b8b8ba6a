/*
 * Covers the message lifecycle in a network: reading one message, its edit history or a page of
 * messages; creating, editing and deleting; setting event reminders; marking items read or
 * acknowledged; and fetching link metadata. Extra query parameters go in through the QueryMap
 * options, which Retrofit appends after any query string fixed in the path. Most paths are
 * relative to the base URL, but setEventReminder starts with a slash and so resolves from the host
 * root.
 */
package com.vallelix.api

import com.vallelix.api.models.SetEventRemindersRequest
import com.vallelix.api.models.SetEventRemindersResponse
import com.vallelix.model.ApiResponse
import com.vallelix.model.Message
import com.vallelix.model.MessagesCollectionResponse
import com.vallelix.model.api.request.EditedMessageRequest
import com.vallelix.model.api.request.NewMessageRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MessageService {

    @GET("networks/{network_eid}/messages/{message_eid}/")
    fun getMessage(@Path("network_eid") networkEid: String,
                   @Path("message_eid") messageEid: String,
                   @QueryMap options: Map<String, String>): Single<Message>

    /**
     * History embeds the attachments, media, author and mentioned users of each version and trims
     * the author and mentioned-user fields to the listed properties.
     */
    @GET("networks/{network_eid}/messages/{news_eid}/history?embed=messages.attachments,messages.videos,messages.files,messages.images,messages.author,messages.mentionedUsers&properties[author]=avatarThumbnailUrl,EID,external,fullName,deleted,userState&properties[mentionedUsers]=EID,fullName")
    fun getMessageHistory(@Path("network_eid") networkEid: String, @Path("news_eid") newsEid: String): Single<MessagesCollectionResponse>

    @POST("networks/{network_eid}/messages/{message_eid}/")
    fun updateMessage(@Path("network_eid") networkEid: String,
                      @Path("message_eid") messageEid: String,
                      @Body request: EditedMessageRequest): Completable

    @DELETE("networks/{network_eid}/messages/{message_eid}/")
    fun deleteMessage(@Path("network_eid") networkEid: String,
                      @Path("message_eid") messageEid: String): Completable

    /**
     * This call is not scoped to a network. Retrofit URL-encodes the given url as the query value,
     * and the reply is parsed as a Message.Embed.
     */
    @GET("urls/meta/")
    fun getUrlMetadata(@Query("url") url: String): Single<Message.Embed>

    /**
     * offset and limit page the list and options can add further parameters, while the fixed query
     * already embeds attachments, authors and mentioned users with trimmed fields.
     */
    @GET("networks/{network_eid}/messages/?embed=messages.attachments,messages.author,messages.mentionedUsers&properties[author]=avatarThumbnailUrl,EID,external,fullName,headerBackgroundUrl,jobTitle,deleted,userState&properties[mentionedUsers]=avatarThumbnailUrl,EID,external,fullName,headerBackgroundUrl,jobTitle,deleted,userState")
    fun getMessages(@Path("network_eid") networkEid: String,
                    @Query("offset") offset: Int,
                    @Query("limit") limit: Int,
                    @QueryMap options: Map<String, String>): Single<MessagesCollectionResponse>

    @POST("networks/{network_eid}/messages/")
    fun createMessage(@Path("network_eid") networkEid: String,
                      @Body request: NewMessageRequest): Single<ApiResponse>

    @POST("/networks/{network_eid}/events/{message_eid}/reminders/")
    fun setEventReminder(@Path("network_eid") networkEid: String,
                         @Path("message_eid") messageEid: String,
                         @Body request: SetEventRemindersRequest): Single<SetEventRemindersResponse>

    /**
     * There are three separate marking endpoints: markread for news items, read for messages, and
     * markacknowledged for news items. Each is a bodiless POST that signals only completion or
     * error.
     */
    @POST("networks/{network_eid}/messages/{message_eid}/markread")
    fun markNewsItemRead(@Path("network_eid") networkEid: String, @Path("message_eid") messageEid: String): Completable

    @POST("networks/{network_eid}/messages/{message_eid}/read")
    fun markMessageRead(@Path("network_eid") networkEid: String, @Path("message_eid") messageEid: String): Completable

    @POST("networks/{network_eid}/messages/{news_eid}/markacknowledged")
    fun markacknowledged(@Path("network_eid") networkEid: String, @Path("news_eid") newsItemId: String): Completable

}
