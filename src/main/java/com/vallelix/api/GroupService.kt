/*
 * Reads one group and toggles notifications, either for a single group or for every group of a
 * given type in the network.
 */
package com.vallelix.api

import com.vallelix.model.Group
import com.vallelix.model.RecipientGroup
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GroupService {

    /**
     * getGroup lists its fields through embed. getRecipientGroup selects them through properties
     * parameters, which include the user's permissions and role, and maps the reply to
     * RecipientGroup.
     */
    @GET("networks/{network_eid}/groups/{group_eid}/?embed=emblemThumbnailUrl,defaultEmblemThumbnailUrl,groupType,name,parent,description,_user,numMembers")
    fun getGroup(@Path("network_eid") networkEid: String,
                 @Path("group_eid") groupEid: String): Maybe<Group>

    @GET("networks/{network_eid}/groups/{group_eid}/?properties[self]=emblemThumbnailUrl,defaultEmblemThumbnailUrl,groupType,name,parent,_user&properties[_user]=permissions,role")
    fun getRecipientGroup(@Path("network_eid") networkEid: String,
                 @Path("group_eid") groupEid: String): Maybe<RecipientGroup>

    /**
     * The per-group toggles name the group in the path. The network-wide toggles below carry no
     * group EID and send the group type as a query parameter instead.
     */
    @POST("networks/{network_eid}/groups/{group_eid}/enable-notifications")
    fun enableNotifications(@Path("network_eid") networkEid: String,
                            @Path("group_eid") groupEid: String): Completable

    @POST("networks/{network_eid}/groups/{group_eid}/disable-notifications")
    fun disableNotifications(@Path("network_eid") networkEid: String,
                             @Path("group_eid") groupEid: String): Completable

    @POST("networks/{network_eid}/groups/enable-notifications")
    fun enableAllNotifications(@Path("network_eid") networkEid: String,
                               @Query("type") groupType: String): Completable

    @POST("networks/{network_eid}/groups/disable-notifications")
    fun disableAllNotifications(@Path("network_eid") networkEid: String,
                                @Query("type") groupType: String): Completable
}
