/*
 * Immutable domain model that carries only a nullable location name.
 */
package com.vallelix.model.domain

data class LocationModel(
    val name: String?
)
