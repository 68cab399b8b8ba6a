/*
 * Holds a login-info reply from JSON: which identity provider applies, an optional provider URL,
 * and string form fields.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class LoginInfoResponse(
    val identityProvider: IdentityProvider,
    val idpUrl: String?,
    val form: Map<String, String>,
) {
    /**
     * Gson matches JSON strings to these constants by their annotated lowercase names, not the
     * Kotlin names.
     */
    enum class IdentityProvider {
        @SerializedName("unknown")
        UNKNOWN,

        @SerializedName("default")
        DEFAULT,

        @SerializedName("saml2")
        SAML2,
    }
}
