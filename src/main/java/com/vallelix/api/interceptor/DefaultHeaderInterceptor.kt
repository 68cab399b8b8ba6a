/*
 * Adds default headers to each request before passing it down the OkHttp chain. A User-Agent from
 * NetworkUtils is always added, and an Accept header naming the API version is added when the
 * request has none. A Capabilities header lists enabled features when network toggles are
 * available. Both toggle reads block the calling thread until their Rx sources emit.
 */
package com.vallelix.api.interceptor

import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository
import com.vallelix.util.NetworkUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor adds default request headers. The Accept header is only added
 * if it isn't sent explicitly; if provided it will not be modified.
 */
class DefaultHeaderInterceptor(
    private val networkUtils: NetworkUtils,
    private val localFeatureToggleRepository: LocalFeatureToggleRepository,
    private val featureToggleRepository: FeatureToggleRepository
) : Interceptor {

    companion object {
        const val API_VERSION_PREFFIX = "application/vnd.vallelix.api-v"
        const val API_VERSION_POSTFIX = "+json "
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestContentType = chain.request().header("Accept")

        val requestBuilder = chain.request().newBuilder()

        requestBuilder.addHeader("User-Agent", networkUtils.getUserAgent())
        if (requestContentType == null) {
            // The value joins the prefix, the version emitted by getApiVersion and the postfix, in
            // that order.
            requestBuilder.addHeader("Accept", "$API_VERSION_PREFFIX${localFeatureToggleRepository.getApiVersion().blockingGet()}$API_VERSION_POSTFIX")
        }

        // Adds Capabilities header for app-wise feature toggles.
        if (featureToggleRepository.areNetworkTogglesAvailable()) {
            // The list holds one optional entry, which mapNotNull drops when the toggle is off,
            // and joinToString separates entries with ", ". With the toggle off the result is
            // empty, and the header is skipped.
            val capabilities = listOf(
                if (featureToggleRepository.observeCombinedToggles().firstOrError().blockingGet().isFeatureAnnouncementEnabled) "feature_announcements" else null
            ).mapNotNull {
                it
            }.joinToString()
            if (capabilities.isNotEmpty()) requestBuilder.addHeader("Capabilities", capabilities)
        }

        return chain.proceed(requestBuilder.build())
    }
}
