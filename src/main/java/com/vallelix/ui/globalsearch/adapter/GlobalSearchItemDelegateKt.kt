/*
 * Callback type that receives the search result model that was tapped.
 */
package com.vallelix.ui.globalsearch.adapter

import com.vallelix.ui.globalsearch.SearchItemUiModel

typealias SearchItemClickListener = (SearchItemUiModel) -> Unit
