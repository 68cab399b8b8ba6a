/*
 * Holds a statement's name, body and url, each of which may be null.
 */
package com.vallelix.api.models

data class ActivityControlStatementResponse(
    val name: String?,
    val body: String?,
    val url: String?
)
