/*
 * Declares Retrofit calls that accept or decline tracking behaviour for a network; both post
 * without a body and emit the server's TrackingResponse.
 */
package com.vallelix.api

import com.vallelix.api.models.TrackingResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.POST
import retrofit2.http.Path

interface TrackingService {
    @POST("networks/{network_eid}/accept-tracking-behaviour")
    fun acceptTracking(@Path("network_eid") networkEid: String): Single<TrackingResponse>

    @POST("networks/{network_eid}/decline-tracking-behaviour")
    fun declineTracking(@Path("network_eid") networkEid: String): Single<TrackingResponse>
}
