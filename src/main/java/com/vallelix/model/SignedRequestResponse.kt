/*
 * Holds an optional nested payload with an app URL and signed request; every field defaults to
 * null.
 */
package com.vallelix.model

data class SignedRequestResponse(
    val data: Data? = null
) {

    data class Data(
        val appUrl: String? = null,
        val signedRequest: String? = null
    )
}
