/*
 * Locally set toggles; the search flags gate their network counterparts, all defaulting false.
 */
package com.vallelix.storage.repository.featuretoggle

data class LocalFeatureToggleModel(
    val cachedDatabase: Boolean = false,
    val searchV2: Boolean = false,
    val searchFeedback: Boolean = false
)
