/*
 * Declares Retrofit calls that pin or unpin a message on a network timeline; both post a
 * PinRequest and return a Completable with no body.
 */
package com.vallelix.api

import com.vallelix.api.models.PinRequest
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface TimelineService {
    @POST("networks/{network_eid}/timeline/pin")
    fun pinMessage(@Path("network_eid") networkEid: String, @Body pinRequest: PinRequest): Completable

    @POST("networks/{network_eid}/timeline/unpin")
    fun unpinMessage(@Path("network_eid") networkEid: String, @Body unpinRequest: PinRequest): Completable
}
