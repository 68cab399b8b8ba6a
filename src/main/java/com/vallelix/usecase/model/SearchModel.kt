/*
 * Bundles search results with their total hit count and searched item type.
 */
package com.vallelix.usecase.model

data class SearchModel(
	val results: List<SearchModelData>,
	val numberOfHits: Int,
	val searchItemType: SearchItemType
)
