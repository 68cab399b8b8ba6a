/*
 * Pairs a required status string with a nullable lastOnline string.
 */
package com.vallelix.model

data class Presence(
    val lastOnline: String?,
    val status: String
)
