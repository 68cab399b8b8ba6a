/*
 * Fetches spotlight content either for one group or for the whole network, and both calls return
 * the same FeaturedResponse inside a Maybe.
 */
package com.vallelix.api

import com.vallelix.api.models.FeaturedResponse
import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.Path

interface FeaturedService {

    @GET("networks/{network_eid}/groups/{group_eid}/spotlight/")
    fun getForGroup(
        @Path("network_eid") networkEid: String,
        @Path("group_eid") groupEid: String
    ): Maybe<FeaturedResponse>

    @GET("networks/{network_eid}/spotlight/")
    fun getForNetwork(
        @Path("network_eid") networkEid: String
    ): Maybe<FeaturedResponse>
}
