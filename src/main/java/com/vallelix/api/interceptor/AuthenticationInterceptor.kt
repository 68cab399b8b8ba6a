package com.vallelix.api.interceptor

import android.content.Context
import com.vallelix.Environment
import com.vallelix.api.AuthService
import com.vallelix.util.SharedStorageUtils
import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the access token to the requests to the API. When the stored one has expired it first gets a
 * new one with the refresh token.
 */
class AuthenticationInterceptor(
    private val sharedStorageUtils: SharedStorageUtils,
    @Suppress("unused") private val context: Context,
    private val environment: Environment,
    /** Lazy: AuthService itself is built on the client that uses this interceptor. */
    private val authService: Lazy<AuthService>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!environment.isApiRequest(request.url) || request.header(AUTHORIZATION_HEADER) != null) {
            return chain.proceed(request)
        }

        val token = sharedStorageUtils.validAccessToken
            ?: if (sharedStorageUtils.isRefreshTokenValid) refreshAccessToken(authService.get(), sharedStorageUtils, null) else null

        return chain.proceed(
            if (token == null) request
            else request.newBuilder().header(AUTHORIZATION_HEADER, BEARER_PREFIX + token).build()
        )
    }
}
