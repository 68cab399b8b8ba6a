/*
 * Retrofit GET endpoint fetching one message's translation in a network, emitted as an RxJava
 * Maybe.
 */
package com.vallelix.api

import com.vallelix.model.MessageTranslation
import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.Path

interface TranslationService {
    @GET("networks/{network_eid}/messages/{messageEid}/translation/")
    fun getTranslation(@Path("network_eid") networkEid: String, @Path("messageEid") messageEid: String): Maybe<MessageTranslation>
}
