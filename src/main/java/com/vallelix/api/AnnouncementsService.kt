/*
 * Fetches a network's announcements page by page and marks one announcement as read by its feature
 * EID.
 */
package com.vallelix.api

import com.vallelix.api.models.GetAnnouncementsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AnnouncementsService {
    @POST("/networks/{network_eid}/announcements/{feature_eid}/markread")
    fun markAsRead(@Path("network_eid") networkEid: String,
                   @Path("feature_eid") featureEid: String): Completable

    /**
     * limit and offset page the list, so offset 20 with limit 10 asks for the third page of ten,
     * and embed names the related objects to include.
     */
    @GET("/networks/{network_eid}/announcements/")
    fun getAnnouncements(@Path("network_eid") networkEid: String,
                         @Query("limit") limit: Int,
                         @Query("offset") offset: Int,
                         @Query("embed") embed: String): Maybe<GetAnnouncementsResponse>
}
