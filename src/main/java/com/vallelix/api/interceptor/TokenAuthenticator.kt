package com.vallelix.api.interceptor

import android.content.Context
import com.vallelix.Environment
import com.vallelix.api.AuthService
import com.vallelix.api.Constants
import com.vallelix.util.SharedStorageUtils
import dagger.Lazy
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal const val AUTHORIZATION_HEADER = "Authorization"
internal const val BEARER_PREFIX = "Bearer "

private val refreshLock = Any()

/** A request to the auth server's token or login-info endpoints (they take no access token). */
internal fun Environment.isAuthRequest(url: HttpUrl): Boolean {
    val text = url.toString()
    if (!text.startsWith(authBaseUrl)) return false
    val path = text.removePrefix(authBaseUrl)
    return path.startsWith("oauth/") || path.startsWith("login-info")
}

/** A request to the API, which needs the access token. */
internal fun Environment.isApiRequest(url: HttpUrl): Boolean =
    url.toString().startsWith(apiBaseUrl) && !isAuthRequest(url)

/**
 * Gets a new access token with the stored refresh token and stores it. When another request has
 * refreshed it meanwhile (the stored token is valid and not [staleToken]), returns that one.
 * @return the new access token, or null when there is no valid refresh token or the auth server refused it
 */
internal fun refreshAccessToken(authService: AuthService, storage: SharedStorageUtils, staleToken: String?): String? {
    synchronized(refreshLock) {
        val current = storage.validAccessToken
        if (current != null && current != staleToken) return current
        val refreshToken = storage.validRefreshToken ?: return null
        val response = try {
            authService.refreshToken(mapOf("grant_type" to "refresh_token", "refresh_token" to refreshToken)).execute()
        } catch (e: IOException) {
            return null
        }
        val tokens = response.body()
        val accessToken = tokens?.accessToken
        if (!response.isSuccessful || accessToken == null) return null
        storage.storeAccessToken(accessToken, if (tokens.expiresIn > 0) tokens.expiresIn else Constants.ACCESS_TOKEN_LONG_TTL)
        tokens.refreshToken?.let { storage.storeRefreshToken(it) }
        return accessToken
    }
}

/**
 * Answers a 401 of the API: gets a new access token with the refresh token (AuthService.refreshToken),
 * once, and repeats the request with it. Gives up (the 401 stands) when there is no new token, the
 * request already carried it or it was already repeated.
 */
class TokenAuthenticator(
    private val sharedStorageUtils: SharedStorageUtils,
    @Suppress("unused") private val context: Context,
    private val environment: Environment
) : Authenticator {

    /** Lazy: AuthService itself is built on the client that uses this authenticator. */
    lateinit var authService: Lazy<AuthService>

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        if (!environment.isApiRequest(request.url) || response.priorResponse != null) return null

        val sentToken = request.header(AUTHORIZATION_HEADER)?.removePrefix(BEARER_PREFIX)
        val newToken = refreshAccessToken(authService.get(), sharedStorageUtils, sentToken) ?: return null
        if (newToken == sentToken) return null

        return request.newBuilder().header(AUTHORIZATION_HEADER, BEARER_PREFIX + newToken).build()
    }
}
