/*
 * Manages a poll within a network: reading it as a Message with its related objects embedded,
 * creating or editing it from a PollRequest, voting and unvoting, and ending, locking or unlocking
 * it. Every call here other than create, edit and read returns only completion or error.
 */
package com.vallelix.api

import com.vallelix.model.ApiResponse
import com.vallelix.model.Message
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PollService {

    @GET("networks/{network_eid}/polls/{poll_eid}/?embed=app,attachments,attendees,author,likers,mentionedUsers,recentCommenters,recipient,recipients")
    fun getPoll(@Path("network_eid") networkEid: String,
                @Path("poll_eid") pollEid: String): Single<Message>

    @POST("networks/{network_eid}/polls/{poll_eid}/end")
    fun end(@Path("network_eid") networkEid: String,
            @Path("poll_eid") pollEid: String): Completable

    @POST("networks/{network_eid}/polls/{poll_eid}/lock")
    fun lock(@Path("network_eid") networkEid: String,
             @Path("poll_eid") pollEid: String): Completable

    @POST("networks/{network_eid}/polls/{poll_eid}/unlock")
    fun unlock(@Path("network_eid") networkEid: String,
               @Path("poll_eid") pollEid: String): Completable

    /**
     * The vote is a form-encoded body with the single field answerEID, unlike create and edit,
     * whose PollRequest passes through Retrofit's body converter.
     */
    @FormUrlEncoded
    @POST("networks/{network_eid}/polls/{poll_eid}/vote")
    fun vote(@Path("network_eid") networkEid: String,
             @Path("poll_eid") pollEid: String,
             @Field("answerEID") answerEid: String): Completable

    @POST("networks/{network_eid}/polls/{poll_eid}/unvote")
    fun unVote(@Path("network_eid") networkEid: String,
               @Path("poll_eid") pollEid: String): Completable

    /**
     * Create posts to the polls collection and edit posts to the poll's own URL, and both return
     * an ApiResponse.
     */
    @POST("networks/{network_eid}/polls/")
    fun createPoll(@Path("network_eid") networkEid: String,
                   @Body poll: PollRequest): Single<ApiResponse>

    @POST("networks/{network_eid}/polls/{poll_eid}/")
    fun editPoll(@Path("network_eid") networkEid: String,
                 @Path("poll_eid") pollEid: String,
                 @Body poll: PollRequest): Single<ApiResponse>
}
