/*
 * Builds a feedback-form URL tagged with the active network and user. It takes the first active
 * network, then waits for the first active user that is present, and combines both IDs with a
 * token into an HTTPS URL.
 */
package com.vallelix.usecase

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.EnvironmentRepository
import com.vallelix.storage.repository.UserRepository
import com.vallelix.storage.repository.network.NetworkRepositoryRx

import io.reactivex.rxjava3.core.Single

import java.net.URL

import okhttp3.HttpUrl

private const val HOST = "vallelix-feedback.typeform.com"

private const val SCHEME = "https"

class GetFeedbackFormUrlUseCase(
    private val networkRepositoryRx: NetworkRepositoryRx,
    private val userRepository: UserRepository,
    private val environmentRepository: EnvironmentRepository
) {

    /**
     * firstOrError makes the Single fail if the network stream completes without emitting.
     * filterSome skips absent users, so the chain waits for a present user or fails if that stream
     * ends first.
     */
    fun execute(typeformToken: String): Single<URL> =
        networkRepositoryRx.observeActiveNetwork()
            .firstOrError()
            .flatMap { network ->
                userRepository.observeActiveUser().filterSome().firstOrError().map { user ->
                    buildFeedbackUrl(typeformToken, network.eid, user.eid)
                }
            }

    /**
     * The result has the path "to/{token}" and query parameters for network, user, app version and
     * user agent, each encoded by HttpUrl.
     */
    private fun buildFeedbackUrl(token: String, networkEid: String, userEid: String): URL =
        HttpUrl.Builder()
            .scheme(SCHEME)
            .host(HOST)
            .addPathSegment("to")
            .addPathSegment(token)
            .addQueryParameter("networkeid", networkEid)
            .addQueryParameter("usereid", userEid)
            .addQueryParameter("appversion", "8.8.2")
            .addQueryParameter("useragent", System.getProperty("http.agent"))
            .build()
            .toUrl()
}
