package com.vallelix.api.interceptor

import com.google.gson.Gson
import com.vallelix.Environment
import com.vallelix.api.error.ApiError
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns the failures of the calls into [ApiError]s: an error answer of the API (after any token
 * refresh) by its JSON error code, an unreachable server or a timeout by the local codes.
 * The auth endpoints' OAuth errors pass, AuthRepository reads them.
 */
class ResponseInterceptor(
    private val gson: Gson,
    private val environment: Environment
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: SocketTimeoutException) {
            throw ApiError(ApiError.Code.SOCKET_TIMEOUT, e.message, e, null)
        } catch (e: UnknownHostException) {
            throw ApiError(ApiError.Code.NO_CONNECTION, e.message, e, null)
        } catch (e: ConnectException) {
            throw ApiError(ApiError.Code.NO_CONNECTION, e.message, e, null)
        } catch (e: NoRouteToHostException) {
            throw ApiError(ApiError.Code.NO_CONNECTION, e.message, e, null)
        }

        if (response.code < HTTP_ERRORS || !environment.isApiRequest(request.url)) return response

        val body = response.use { it.body?.string() }
        throw ApiError.fromResponse(gson, response.code, body)
    }

    private companion object {
        const val HTTP_ERRORS = 400
    }
}
