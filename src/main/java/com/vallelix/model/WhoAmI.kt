/*
 * Holds a single non-null user ApiObject in a data class.
 */
package com.vallelix.model

data class WhoAmI(
    val user: ApiObject
)
