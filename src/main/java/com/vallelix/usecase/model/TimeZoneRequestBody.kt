/*
 * Wraps a single time zone string for use as a request body.
 */
package com.vallelix.usecase.model

data class TimeZoneRequestBody(
	val timezone: String
)
