/*
 * Declares the backend's Retrofit endpoints, one HTTP call per method, with paths resolved against
 * the base URL of the Retrofit instance that implements this interface. Most resources sit under
 * networks/{network_eid}/. Many GET paths carry fixed embed, properties, sort and limit query
 * strings that choose which nested objects and fields come back, and callers add paging and
 * filters through Query and QueryMap parameters. Each method returns an unexecuted Call, so
 * nothing is sent until execute or enqueue runs, and Void calls discard the response body. Form,
 * multipart or converter-serialized bodies are chosen per method by annotation.
 */
package com.vallelix.api;

import com.vallelix.api.models.DndRequestBody;
import com.vallelix.model.AlertsCollectionResponse;
import com.vallelix.model.ApiResponse;
import com.vallelix.model.Device;
import com.vallelix.model.Dnd;
import com.vallelix.model.Feedback;
import com.vallelix.model.FileUploadResponse;
import com.vallelix.model.Group;
import com.vallelix.model.GroupsCollection;
import com.vallelix.model.LegalNotice;
import com.vallelix.model.Message;
import com.vallelix.model.MessagesCollectionResponse;
import com.vallelix.model.Network;
import com.vallelix.model.NetworkAggregate;
import com.vallelix.model.NetworkCollectionResponse;
import com.vallelix.model.Presence;
import com.vallelix.model.PrivacyStatement;
import com.vallelix.model.RecipientGroupsCollection;
import com.vallelix.model.RecipientsCollectionResponse;
import com.vallelix.model.SignedRequestResponse;
import com.vallelix.model.Terms;
import com.vallelix.model.User;
import com.vallelix.model.UserSettings;
import com.vallelix.model.UsersCollectionResponse;
import com.vallelix.model.api.request.EditedMessageRequest;
import com.vallelix.model.api.request.NewMessageRequest;
import com.vallelix.usecase.model.TimeZoneRequestBody;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface VallelixService {
    /**
     * Two HLS playlist media types joined by a comma, so the server may answer with either;
     * getStreamLocation sends this as its Accept header.
     */
    String ACCEPT_HLS = "application/vnd.apple.mpegurl,application/x-mpegurl";

    /**
     * This is a form POST with one field and no user or network id in the path, and the response
     * body is discarded.
     */
    @FormUrlEncoded
    @POST("setpassword")
    Call<Void> changePassword(@Field("new_password") String password);

    /**
     * Only the HTTP status tells the caller whether the email was accepted, because the result is
     * Void.
     */
    @FormUrlEncoded
    @POST("requestpasswordlink")
    Call<Void> forgotPassword(@Field("email") String email);

    /**
     * The fixed query asks for up to 1000 networks, with terms trimmed to four fields. There is no
     * offset parameter, so only that first page can be fetched.
     */
    @GET("networks/?embed=networks&properties[terms]=name,url,version,effectuated&limit=1000")
    Call<NetworkCollectionResponse> getNetworks();

    /**
     * Pulls the network profile, group types, the caller's groups, apps, whoami and announcements
     * in one response. Retrofit appends timezone after the fixed query, giving
     * ...&limit=100&timezone=<value>, and leaves the parameter out when it is null.
     */
    @GET("networks/{network_eid}/aggregate/?embed=networkProfile.network,groupTypes,myGroups,apps,whoami,announcements" +
            "&properties[terms]=name,url,version,effectuated&limit=100")
    Call<NetworkAggregate> getNetworkAggregate(
            @Path("network_eid") String networkEid,
            @Query("timezone") String timezone
    );

    /**
     * Same aggregate endpoint, but it embeds only myGroups and sends no timezone.
     */
    @GET("networks/{network_eid}/aggregate/?embed=myGroups&limit=100")
    Call<NetworkAggregate> getGroupsAggregate(@Path("network_eid") String networkEid);

    /**
     * Has no embed query, so only the server's default fields come back.
     */
    @GET("networks/{network_eid}/")
    Call<Network> getNetwork(@Path("network_eid") String networkEid);

    /**
     * This embed list names user attributes rather than nested objects, including contact data
     * such as the primary email, phone numbers and address.
     */
    @GET("networks/{network_eid}/users/{user_eid}/?embed=avatarThumbnailUrl,EID,external,fullName," +
            "headerBackgroundUrl,jobTitle,deleted,userState,birthday,languages,primaryEmail,telephoneNumbers,address")
    Call<User> getUser(
            @Path("network_eid") String networkEid,
            @Path("user_eid") String userEid,
            @Query("timezone") String timezone
    );

    @Headers("Accept: " + ACCEPT_HLS)
    @GET
    Call<Void> getStreamLocation(@Url String url);

    /**
     * The body is serialized by the configured converter, and the caller gets back an ApiResponse
     * rather than the created Message.
     */
    @POST("networks/{network_eid}/messages/")
    Call<ApiResponse> createMessage(@Path("network_eid") String networkEid, @Body NewMessageRequest newMessageRequest);

    /**
     * Edits POST to the message's own URL, the same URL that lockMessage and setMessageCommentable
     * send form fields to; the body alone decides what changes.
     */
    @POST("networks/{network_eid}/messages/{message_eid}/")
    Call<Void> updateMessage(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid, @Body EditedMessageRequest editedMessageRequest);

    /**
     * The action endpoints from here on take no body and name the action in the last path segment.
     * Each returns Void, so success is judged from the HTTP status alone.
     */
    @POST("networks/{network_eid}/messages/{message_eid}/like")
    Call<Void> likeMessage(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid);

    @POST("networks/{network_eid}/messages/{message_eid}/unlike")
    Call<Void> unlikeMessage(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid);

    @POST("networks/{network_eid}/messages/{message_eid}/cancel")
    Call<Void> cancelMessage(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid);

    @POST("networks/{network_eid}/messages/{message_eid}/subscribe")
    Call<Void> subscribeToMessage(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid);

    @POST("networks/{network_eid}/messages/{message_eid}/unsubscribe")
    Call<Void> unsubscribeFromMessage(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid);

    @POST("networks/{network_eid}/messages/{message_eid}/read")
    Call<Void> readMessage(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid);

    /**
     * Separate from readMessage above, which posts to the read segment; both take only the two
     * ids.
     */
    @POST("networks/{network_eid}/messages/{message_eid}/markread")
    Call<Void> markMessageRead(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid);

    /**
     * The status is sent as a form field; Retrofit leaves a null rsvp out of the form entirely.
     */
    @FormUrlEncoded
    @POST("networks/{network_eid}/messages/{message_eid}/rsvp")
    Call<Void> updateMessageRsvp(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid, @Field("status") String rsvp);

    /**
     * A primitive boolean is always sent, as locked=true or locked=false, to the same message URL
     * used for edits.
     */
    @FormUrlEncoded
    @POST("networks/{network_eid}/messages/{message_eid}/")
    Call<Void> lockMessage(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid, @Field("locked") boolean locked);

    @POST("networks/{network_eid}/messages/{message_eid}/reinstate")
    Call<Void> reinstateMessage(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid);

    /**
     * Uses HTTP DELETE on the message URL, unlike cancelMessage, which POSTs to a cancel sub-path.
     */
    @DELETE("networks/{network_eid}/messages/{message_eid}/")
    Call<Void> deleteMessage(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid);

    /**
     * Same URL and form encoding as lockMessage but with the commentable field, so each call
     * changes one flag.
     */
    @FormUrlEncoded
    @POST("networks/{network_eid}/messages/{message_eid}/")
    Call<Void> setMessageCommentable(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid,
                                     @Field("commentable") boolean value);

    /**
     * The file part carries the bytes, and each PartMap entry becomes another part named by its
     * key; for example, an entry "title" adds a part named title. The file name also travels in
     * the X-File-Name header, which Retrofit omits when it is null.
     */
    @Multipart
    @POST("networks/{network_eid}/files/")
    Call<FileUploadResponse> uploadFile(@Path("network_eid") String networkEid,
                                        @Header("X-File-Name") String fileName,
                                        @Part MultipartBody.Part file,
                                        @PartMap Map<String, RequestBody> meta);

    /**
     * Pages by offset and limit, with the params entries appended after the fixed query. For
     * offset=40 and limit=20, the request returns items 41 to 60, the third page of twenty.
     */
    @GET("networks/{network_eid}/messages/?embed=messages.attachments,messages.author,messages.mentionedUsers" +
            "&properties[author]=avatarThumbnailUrl,EID,external,fullName,headerBackgroundUrl,jobTitle,deleted,userState" +
            "&properties[mentionedUsers]=avatarThumbnailUrl,EID,external,fullName,headerBackgroundUrl,jobTitle,deleted,userState")
    Call<MessagesCollectionResponse> getMessages(
            @Path("network_eid") String networkEid,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @QueryMap Map<String, String> params);

    /**
     * Pages by date instead of offset: dateBefore and dateAfter bound the window, user and group
     * narrow it, and any null filter is left out of the URL. The fixed query embeds media,
     * recipients, app and pinner, plus at most three recent commenters per message, each trimmed
     * to the listed fields.
     */
    @GET("networks/{network_eid}/timeline/?embed=messages.author,messages.recipient,messages.recipients,messages.app," +
            "messages.attachments,messages.images,messages.files,messages.videos,messages.recentCommenters,messages.pinner" +
            "&properties[messages.app]=name,localName,icon,iconThumbnailUrl" +
            "&properties[messages.author]=avatarThumbnailUrl,EID,external,fullName,headerBackgroundUrl,jobTitle,deleted,userState" +
            "&properties[messages.images]=messageType,file" +
            "&properties[messages.files]=messageType,file" +
            "&properties[messages.videos]=messageType,file,numVideoViews" +
            "&properties[messages.recentCommenters]=avatarThumbnailUrl,EID,external,fullName,headerBackgroundUrl,jobTitle,deleted,userState" +
            "&properties[messages.recipient]=type,EID,name,parent,fullName,avatarThumbnailUrl,deleted,userState" +
            "&properties[messages.recipient.parent]=name" +
            "&properties[messages.recipients]=type,EID,name,fullName,avatarThumbnailUrl,deleted,userState" +
            "&properties[messages.pinner]=type,EID,name,fullName,avatarThumbnailUrl" +
            "&limit[messages.recentCommenters]=3")
    Call<MessagesCollectionResponse> getTimeline(
            @Path("network_eid") String networkEid,
            @Query("date_before") String dateBefore,
            @Query("date_after") String dateAfter,
            @Query("user") String userWhoPosted,
            @Query("group") String mustBeInGroup,
            @Query("limit") int limit);

    /**
     * Unlike getGroups, this asks for the caller's permissions and role in each group via _user
     * and leaves out description and member count.
     */
    @GET("networks/{network_eid}/groups/?embed=groups"
            + "&properties[groups]=emblemThumbnailUrl,defaultEmblemThumbnailUrl,groupType,name,parent,_user"
            + "&properties[groups._user]=permissions,role")
    Call<RecipientGroupsCollection> getGroupsForRecipients(
            @Path("network_eid") String networkEid,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @QueryMap Map<String, String> params);

    /**
     * Takes limit before offset, the reverse of getMessages, so positional arguments must follow
     * this order.
     */
    @GET("networks/{network_eid}/groups/?embed=groups"
            + "&properties[groups]=emblemThumbnailUrl,defaultEmblemThumbnailUrl,groupType,name,parent,"
            + "description,_user,numMembers")
    Call<GroupsCollection> getGroups(
            @Path("network_eid") String networkEid,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @QueryMap Map<String, String> params);

    /**
     * Requests the same group fields as getGroups, but from the groups-structured path and with
     * meta=true in the fixed query.
     */
    @GET("networks/{network_eid}/groups-structured/?embed=groups&meta=true"
            + "&properties[groups]=emblemThumbnailUrl,defaultEmblemThumbnailUrl,groupType,name,parent,"
            + "description,_user,numMembers")
    Call<GroupsCollection> getGroupsStructured(
            @Path("network_eid") String networkEid,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @QueryMap Map<String, String> params);

    /**
     * @param mustBelongToGroup Limit results to members of the group with this EID
     */
    @GET("networks/{network_eid}/users/?embed=users"
            + "&properties[users]=avatarThumbnailUrl,EID,external,fullName,headerBackgroundUrl,jobTitle"
            + "&sort[fullName]=asc")
    Call<UsersCollectionResponse> getUsers(
            @Path("network_eid") String networkEid,
            @Query("group") String mustBelongToGroup,
            @Query("scope") String scope,
            @Query("role") String role,
            @Query("q") String q,
            @Query("offset") int offset,
            @Query("limit") int limit);

    /**
     * Files of the network. File is 'file' in collection element
     */
    @GET("networks/{network_eid}/messages/?embed=messages&properties[messages]=EID,created,file")
    Call<MessagesCollectionResponse> getFiles(@Path("network_eid") String networkEid,
                                              @Query("parent_folder") String parentFolder,
                                              @Query("offset") int offset,
                                              @Query("limit") int limit);

    /**
     * Pages by last_seen_eid plus a start time and time zone instead of offset; null values are
     * omitted from the query.
     */
    @GET("networks/{network_eid}/events/?embed=messages,messages.author")
    Call<MessagesCollectionResponse> getFutureEvents(@Path("network_eid") String networkEid,
                                                     @Query("last_seen_eid") String last_seen_eid,
                                                     @Query("start_from") String start_from,
                                                     @Query("tz") String tz,
                                                     @Query("limit") int limit);

    /**
     * Past counterpart of getFutureEvents at events/past, bounded by start_before_or_at instead of
     * start_from.
     */
    @GET("networks/{network_eid}/events/past/?embed=messages,messages.author")
    Call<MessagesCollectionResponse> getPastEvents(@Path("network_eid") String networkEid,
                                                   @Query("last_seen_eid") String lastSeenEid,
                                                   @Query("start_before_or_at") String startBeforeOrAt,
                                                   @Query("tz") String tz, @Query("limit") int limit);

    /**
     * Has no fixed embed query, so embeds and properties come only from params; for example,
     * {"embed": "attachments"} yields ?embed=attachments.
     */
    @GET("networks/{network_eid}/messages/{message_eid}/")
    Call<Message> getMessage(@Path("network_eid") String networkEid,
                             @Path("message_eid") String messageEid,
                             @QueryMap Map<String, String> params);

    /**
     * Takes a limit but no offset, so only a single page can be fetched; each element's file field
     * holds the file.
     */
    @GET("networks/{network_eid}/recentfiles/?embed=messages&properties[messages]=EID,created,file")
    Call<MessagesCollectionResponse> getRecentFiles(@Path("network_eid") String networkEid,
                                                    @Query("limit") int limit);

    /**
     * Not scoped to a network. Retrofit percent-encodes the target URL into the url query value,
     * and the result is read as a Message.Embed.
     */
    @GET("urls/meta/")
    Call<Message.Embed> getUrlMetadata(@Query("url") String url);

    @GET("networks/{network_eid}/groups/{group_eid}/?embed=description,emblemThumbnailUrl,groupType,headerBackgroundUrl,name")
    Call<Group> getGroup(
            @Path("network_eid") String networkEid,
            @Path("group_eid") String groupEid
    );

    /**
     * Requests _membership for each user, which getUsers does not, and sorts members by full name
     * in ascending order.
     */
    @GET("networks/{network_eid}/groups/{group_eid}/users/?embed=users&properties[users]=avatarThumbnailUrl,EID,external,fullName,headerBackgroundUrl,jobTitle,_membership&sort[fullName]=asc")
    Call<UsersCollectionResponse> getGroupMembers(
            @Path("network_eid") String networkEid,
            @Path("group_eid") String groupEid,
            @Query("q") String query,
            @Query("offset") int offset,
            @Query("limit") int limit
    );

    /**
     * Pages back by date_before plus limit, with extra filters from params; a null dateBefore is
     * omitted.
     */
    @GET("networks/{network_eid}/alerts/")
    Call<AlertsCollectionResponse> getAlerts(
            @Path("network_eid") String networkEid,
            @Query("limit") int limit,
            @Query("date_before") String dateBefore,
            @QueryMap Map<String, String> params
    );

    /**
     * Marks every alert in the network, while markAlertRead below targets a single alert by its
     * EID.
     */
    @POST("networks/{network_eid}/alerts/markread")
    Call<Void> markAllAlertsRead(@Path("network_eid") String networkEid);

    @POST("networks/{network_eid}/alerts/{alert_eid}/markread")
    Call<Void> markAlertRead(@Path("network_eid") String networkEid,
                             @Path("alert_eid") String alertEid);

    /**
     * Posts to a path outside any network, with the Device serialized as the body, and returns
     * Feedback.
     */
    @POST("my-devices/")
    Call<Feedback> updateDevice(@Body Device device);

    @GET("my-devices/{device_id}/")
    Call<Device> getDevice(@Path("device_id") String deviceId);

    /**
     * Two overloads share one path: this one sends only q, limit and offset, while the next also
     * appends an options map.
     */
    @GET("networks/{network_eid}/groups/?embed=groups&properties[groups]=emblemThumbnailUrl,defaultEmblemThumbnailUrl,groupType,name,parent,description,_user,numMembers")
    Call<GroupsCollection> searchGroups(
            @Path("network_eid") String networkEid,
            @Query("q") String query,
            @Query("limit") int limit,
            @Query("offset") int offset);

    @GET("networks/{network_eid}/groups/?embed=groups&properties[groups]=emblemThumbnailUrl,defaultEmblemThumbnailUrl,groupType,name,parent,description,_user,numMembers")
    Call<GroupsCollection> searchGroups(
            @Path("network_eid") String networkEid,
            @Query("q") String query,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @QueryMap Map<String, String> options);

    @POST("networks/{network_eid}/users/{profile_eid}/avatar/reset")
    Call<Void> resetAvatar(
            @Path("network_eid") String networkEid,
            @Path("profile_eid") String profileEid
    );

    @POST("networks/{network_eid}/groups/{group_eid}/leave")
    Call<Void> leaveGroup(
            @Path("network_eid") String networkEid,
            @Path("group_eid") String groupEid
    );

    /**
     * Returns Feedback, whereas leaveGroup on the same group path returns Void.
     */
    @POST("networks/{network_eid}/groups/{group_eid}/join")
    Call<Feedback> joinGroup(
            @Path("network_eid") String networkEid,
            @Path("group_eid") String groupEid
    );

    /**
     * Addressed by app rather than by network, so networkEID travels as a form field; any null
     * field is left out of the form.
     */
    @FormUrlEncoded
    @POST("apps/{app_eid}/signrequest")
    Call<SignedRequestResponse> signRequest(
            @Path("app_eid") String appEid,
            @Field("appData") String appData,
            @Field("device") String device,
            @Field("locale") String locale,
            @Field("networkEID") String networkEid,
            @Field("position") String position
    );

    /**
     * The only QueryMap here typed with Object values; Retrofit turns each value into a string, so
     * {"limit": 50} adds limit=50.
     */
    @GET("networks/{network_eid}/messages/{message_eid}/addressees/?embed=users&properties[users]=avatarThumbnailUrl,EID,external,fullName,headerBackgroundUrl,jobTitle,deleted,userState&sort[fullName]=asc")
    Call<UsersCollectionResponse> getMessageAddressees(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid, @QueryMap Map<String, Object> query);

    /**
     * The accepted version is sent as terms_of_use_version; getCurrentTerms below fetches the
     * terms themselves.
     */
    @FormUrlEncoded
    @POST("networks/{network_eid}/tos/accept")
    Call<Void> acceptTermsOfService(@Path("network_eid") String networkEid, @Field("terms_of_use_version") String version);

    @GET("networks/{network_eid}/terms/")
    Call<Terms> getCurrentTerms(@Path("network_eid") String networkEid);

    @GET("networks/{network_eid}/privacy-statement/")
    Call<PrivacyStatement> getCurrentPrivacyStatement(@Path("network_eid") String networkEid);

    @GET("networks/{network_eid}/legal-notice/")
    Call<LegalNotice> getCurrentLegalNotice(@Path("network_eid") String networkEid);

    /**
     * Mirrors acceptTermsOfService, sending the version as privacy_statement_version.
     */
    @FormUrlEncoded
    @POST("networks/{network_eid}/privacy-statement/accept")
    Call<Void> acceptPrivacyStatement(@Path("network_eid") String networkEid, @Field("privacy_statement_version") String version);

    @GET("networks/{network_eid}/users/{user_eid}/settings/")
    Call<UserSettings> getSettings(@Path("network_eid") String networkEid, @Path("user_eid") String userEid);

    /**
     * Shares its URL with getSettings; the update posts the whole UserSettings body and returns
     * Feedback.
     */
    @POST("networks/{network_eid}/users/{user_eid}/settings/")
    Call<Feedback> updateSettings(@Path("network_eid") String networkEid, @Path("user_eid") String userEid, @Body UserSettings userSettings);

    /**
     * POSTs a full User body to the same path getUser reads, without getUser's embed query.
     */
    @POST("networks/{network_eid}/users/{user_eid}/")
    Call<Feedback> updateUser(@Path("network_eid") String networkEid, @Path("user_eid") String userEid, @Body User user);

    /**
     * Takes offset before limit, as getMessages does but the reverse of getMessageRecipients.
     */
    @GET("networks/{network_eid}/messages/{message_eid}/likers/?embed=users&properties[users]=avatarThumbnailUrl,EID,external,fullName,headerBackgroundUrl,jobTitle,deleted,userState&sort[fullName]=asc")
    Call<UsersCollectionResponse> getMessageLikers(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Filters the audience by rsvp answer, and Retrofit drops the filter when rsvpType is null.
     */
    @GET("networks/{network_eid}/messages/{message_eid}/audience/?embed=users,users.avatar&properties[users]=EID,avatarThumbnailUrl,fullName,name,jobTitle,deleted,userState,external")
    Call<UsersCollectionResponse> getAudience(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid, @Query("rsvp") String rsvpType, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Here limit precedes offset.
     */
    @GET("networks/{network_eid}/messages/{message_eid}/recipients/?embed=recipients")
    Call<RecipientsCollectionResponse> getMessageRecipients(@Path("network_eid") String networkEid, @Path("message_eid") String messageEid, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Sends the timezone as a request body object, unlike getNetworkAggregate and getUser, which
     * pass it as a query parameter.
     */
    @POST("networks/{network_eid}/users/{user_eid}/timezone")
    Call<Void> setTimezone(@Path("network_eid") String networkEid, @Path("user_eid") String userEid, @Body TimeZoneRequestBody timeZoneRequestBody);

    @GET("networks/{network_eid}/users/{user_eid}/dnd")
    Call<Dnd> getDndStatus(@Path("network_eid") String networkEid, @Path("user_eid") String userEid);

    /**
     * Shares its URL with getDndStatus, and the POST also returns a Dnd object.
     */
    @POST("networks/{network_eid}/users/{user_eid}/dnd")
    Call<Dnd> setDndStatus(@Path("network_eid") String networkEid, @Path("user_eid") String userEid, @Body DndRequestBody dndRequestBody);

    @GET("networks/{network_eid}/users/{user_eid}/presence")
    Call<Presence> getPresenceStatus(@Path("network_eid") String networkEid, @Path("user_eid") String userEid);
}
