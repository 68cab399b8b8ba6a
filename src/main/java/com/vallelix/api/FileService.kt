/*
 * Uploads a file as a multipart POST: its name goes in an X-File-Name header, the file is one
 * part, and each PartMap entry becomes a further part named by its key.
 */
package com.vallelix.api

import com.vallelix.model.FileUploadResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * Provides an :endpoint for :File APIs
 */
interface FileService {

    @Multipart
    @POST("networks/{network_eid}/files/")
    fun uploadFile(@Path("network_eid") networkEid: String,
                   @Header("X-File-Name") fileName: String,
                   @Part file: MultipartBody.Part,
                   @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Single<FileUploadResponse>
}
