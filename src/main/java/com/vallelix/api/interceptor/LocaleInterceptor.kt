/*
 * Adds Accept-Language with the device locale to requests bound for the environment's API or auth
 * server.
 */
package com.vallelix.api.interceptor

import com.vallelix.Environment
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/** Asks the server to answer in the device's language (Accept-Language), unless the request names one. */
class LocaleInterceptor(private val environment: Environment) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val toServer = url.startsWith(environment.apiBaseUrl) || url.startsWith(environment.authBaseUrl)
        if (!toServer || request.header(ACCEPT_LANGUAGE) != null) return chain.proceed(request)

        // toLanguageTag gives a tag such as "en-US".
        return chain.proceed(request.newBuilder().header(ACCEPT_LANGUAGE, Locale.getDefault().toLanguageTag()).build())
    }

    companion object {
        const val ACCEPT_LANGUAGE = "Accept-Language"
    }
}
