/*
 * Callback type for a show-all tap: two strings, the item type and an Int.
 */
package com.vallelix.ui.globalsearch.adapter

import com.vallelix.ui.globalsearch.SearchItemUiModel

typealias SearchShowAllItemClickListener = (String, String, SearchItemUiModel.SearchItemType, Int) -> Unit
