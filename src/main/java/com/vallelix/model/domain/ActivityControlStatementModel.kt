/*
 * An immutable name and url pair with value-based equality from the data class.
 */
package com.vallelix.model.domain

data class ActivityControlStatementModel(val name: String, val url: String)
