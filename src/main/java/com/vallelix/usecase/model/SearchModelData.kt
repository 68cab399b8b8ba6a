/*
 * Sealed base type for search results, so a `when` over them can be exhaustive.
 */
package com.vallelix.usecase.model

sealed class SearchModelData
