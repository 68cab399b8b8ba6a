/*
 * Declares the Retrofit calls that fetch and update network users. Each GET path has a fixed query
 * string of embed, properties and sort parameters that picks the returned user fields and orders
 * lists by full name ascending, and Retrofit appends the @Query arguments after it. The list calls
 * page with offset and limit and return UsersCollectionResponse.
 */
package com.vallelix.api

import com.vallelix.model.Feedback
import com.vallelix.model.User
import com.vallelix.model.UsersCollectionResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

    /**
     * This embed list also asks for contact details such as birthday, primary email, telephone
     * numbers and address, which none of the list calls request.
     */
    @GET("networks/{network_eid}/users/{user_eid}/?embed=avatarThumbnailUrl,EID,external,fullName,name,headerBackgroundUrl,jobTitle,deleted,userState,birthday,languages,primaryEmail,telephoneNumbers,address")
    fun getUser(@Path("network_eid") networkEid: String, @Path("user_eid") userEid: String): Single<User>

    @GET("networks/{network_eid}/users/?embed=users&properties[users]=avatarThumbnailUrl,EID,external,fullName,name,headerBackgroundUrl,jobTitle&sort[fullName]=asc")
    fun getUsers(
        @Path("network_eid") networkEid: String,
        @Query("group") groupEid: String?,
        @Query("scope") scope: String,
        @Query("role") role: String?,
        @Query("q") query: String?, // Search query string
        @Query("offset") offset: Int, // Users offset
        @Query("limit") limit: Int
    ): Single<UsersCollectionResponse>

    /**
     * The eid argument is sent unchanged as one query value, so the caller decides how several ids
     * are joined.
     */
    @GET("networks/{network_eid}/users/?embed=users&properties[users]=avatarThumbnailUrl,EID,external,fullName,name,headerBackgroundUrl,jobTitle&sort[fullName]=asc")
    fun getMultipleUsers(@Path("network_eid") networkEid: String, @Query("eid") eid: String): Single<UsersCollectionResponse>

    /**
     * read is sent as the text true or false, filtering the message's addressees by read state.
     */
    @GET("networks/{network_eid}/messages/{message_eid}/addressees/?embed=users&properties[users]=avatarThumbnailUrl,EID,external,fullName,name,headerBackgroundUrl,jobTitle,deleted,userState&sort[fullName]=asc")
    fun getMessageReaders(
        @Path("network_eid") networkEid: String,
        @Path("message_eid") messageEid: String,
        @Query("read") withRead: Boolean,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<UsersCollectionResponse>

    /**
     * Posts the whole User as the body and returns the server's Feedback, not an updated user.
     */
    @POST("networks/{network_eid}/users/{user_eid}/")
    fun updateUser(@Path("network_eid") networkEid: String, @Path("user_eid") userEid: String, @Body user: User): Single<Feedback>

    @GET("networks/{network_eid}/messages/{message_eid}/likers/?embed=users&properties[users]=avatarThumbnailUrl,EID,external,fullName,name,headerBackgroundUrl,jobTitle,deleted,userState&sort[fullName]=asc")
    fun getMessageLikers(
        @Path("network_eid") networkEid: String,
        @Path("message_eid") messageEid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<UsersCollectionResponse>

    @GET("networks/{network_eid}/groups/{group_eid}/users/?embed=users&properties[users]=avatarThumbnailUrl,EID,external,fullName,name,headerBackgroundUrl,jobTitle&sort[fullName]=asc")
    fun getGroupMembers(
        @Path("network_eid") networkEid: String,
        @Path("group_eid") groupEid: String,
        @Query("q") query: String?, // Search query string
        @Query("offset") offset: Int, // Users offset
        @Query("limit") limit: Int
    ): Single<UsersCollectionResponse>

    /**
     * Unlike the other list calls, this one also embeds users.avatar and sets no sort order; rsvp
     * is non-null, so it is always sent.
     */
    @GET("networks/{network_eid}/messages/{message_eid}/audience/?embed=users,users.avatar&properties[users]=EID,avatarThumbnailUrl,fullName,name,jobTitle,deleted,userState,external")
    fun getAudience(
        @Path("network_eid") networkEid: String,
        @Path("message_eid") messageEid: String,
        @Query("rsvp") rsvp: String, // rsvp status
        @Query("offset") offset: Int, // Users offset
        @Query("limit") limit: Int
    ): Single<UsersCollectionResponse>
}
