/*
 * Declares the Retrofit calls for a network's activity-control flow: reading the statement,
 * reading the conditions from the network aggregate, and posting a user's acceptance. Every path
 * starts with a slash, so Retrofit resolves it from the host root and not below any path in the
 * base URL.
 */
package com.vallelix.api

import com.vallelix.api.models.ActivityControlResponse
import com.vallelix.api.models.ActivityControlStatementResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ActivityControlService {
    @GET("/networks/{network_eid}/activity-control-statement/")
    fun getActivityControlStatement(
            @Path("network_eid") networkEid: String
    ): Single<ActivityControlStatementResponse>

    /**
     * The embed and properties parameters are fixed in the path, and Retrofit appends the
     * URL-encoded timezone after them.
     */
    @GET("/networks/{network_eid}/aggregate/?embed=networkProfile&properties[networkProfile]=activityControl")
    fun getActivityControlConditions(
            @Path("network_eid") networkEid: String,
            @Query("timezone") timezoneId: String
    ): Single<ActivityControlResponse>

    @POST("/networks/{network_eid}/users/{user_eid}/accept-activity-control")
    fun acceptActivityControlStatement(
            @Path("network_eid") networkEid: String,
            @Path("user_eid") userEid: String
    ): Completable
}
