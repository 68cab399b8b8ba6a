/*
 * Lists files as messages and requests only each message's EID, creation time, type and file data,
 * either within a folder or across recent files.
 */
package com.vallelix.api

import com.vallelix.model.MessagesCollectionResponse
import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FilesService {

    /**
     * A null search leaves q out of the URL. includeSubFolders is sent as true or false, and
     * offset with limit pages through the results.
     */
    @GET("networks/{network_eid}/messages/?embed=messages&properties[messages]=EID,created,messageType,file")
    fun getFiles(@Path("network_eid") networkEid: String,
                 @Query("parent_folder") folderEid: String,
                 @Query("q") search: String?,
                 @Query("include_subfolders") includeSubFolders: Boolean,
                 @Query("offset") offset: Int,
                 @Query("limit") limit: Int): Maybe<MessagesCollectionResponse>

    @GET("networks/{network_eid}/recentfiles/?embed=messages&properties[messages]=EID,created,messageType,file")
    fun getRecentFiles(@Path("network_eid") networkEid: String,
                       @Query("q") search: String?,
                       @Query("offset") offset: Int,
                       @Query("limit") limit: Int): Maybe<MessagesCollectionResponse>
}
