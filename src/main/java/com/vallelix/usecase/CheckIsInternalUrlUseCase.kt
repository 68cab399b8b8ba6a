package com.vallelix.usecase

import com.vallelix.Environment
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Single
import java.net.URI

/**
 * Checks whether [url] is an internal URL
 */
class CheckIsInternalUrlUseCase(
    private val environment: Environment,
    private val dbHandler: IDBHandler
) {
    fun execute(url: String, networkEid: String): Single<Boolean> {
        return Single.fromCallable {
            // The error is thrown inside the callable, so a missing network reaches subscribers as
            // onError instead of being thrown from execute.
            val network = dbHandler.getNetwork(networkEid) ?: error("No network with eid: $networkEid")
            val networkSubdomainDomain = "${network.subdomain}.company.example"
            val networkDomain = removeWww(getHost(network.baseUrl))
            val apiDomain = removeWww(getHost(environment.apiBaseUrl))
            val urlDomain = removeWww(getHost(url))
            // An empty host never counts as internal, even when a configured host is also empty.
            urlDomain.isNotEmpty() &&
                (networkSubdomainDomain == urlDomain || networkDomain == urlDomain || apiDomain == urlDomain)
        }
    }

    private fun removeWww(domain: String): String {
        return if (domain.startsWith("www.", ignoreCase = true)) {
            domain.substring(4)
        } else {
            domain
        }
    }

    private fun getHost(uriString: String): String {
        // Malformed input makes URI.create throw, and this method returns "". Relative URIs such
        // as "/path" have a null host and also give "".
        val uri = try {
            URI.create(uriString)
        } catch (e: IllegalArgumentException) {
            return ""
        }
        val host = uri.host ?: ""
        return host
    }
}
