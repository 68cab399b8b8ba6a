/*
 * Sealed root of the section row models, so a when over them can be exhaustive.
 */
package com.vallelix.ui.globalsearch

sealed class SearchUiModel
