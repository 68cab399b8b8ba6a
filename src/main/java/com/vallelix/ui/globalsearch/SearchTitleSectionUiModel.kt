/*
 * Section title row model holding its text and a search item type.
 */
package com.vallelix.ui.globalsearch

data class SearchTitleSectionUiModel(val text: String, val type: SearchItemUiModel.SearchItemType) : SearchUiModel()
