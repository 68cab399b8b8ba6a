/*
 * Runs a network search with a query, paging, an embed list and a type, plus any extra parameters
 * from options. Kotlin callers that omit offset start at 0.
 */
package com.vallelix.api

import com.vallelix.api.models.SearchResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SearchService {

    @GET("networks/{network_eid}/search")
    fun search(@Path("network_eid") networkEid: String,
               @Query("q") query: String,
               @Query("limit") limit: Int,
               @Query("offset") offset: Int = 0,
               @Query("embed") embedProperties: String,
               @Query("type") type: String,
               @QueryMap options: Map<String, String>): Single<SearchResponse>
}
