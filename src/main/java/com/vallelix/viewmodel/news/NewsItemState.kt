/*
 * Holds what one news item screen shows: loading and error flags, the tile model or null,
 * attachment names mapped to MIME types, plus error, toast, storage-permission and navigation
 * events.
 */
package com.vallelix.viewmodel.news

import com.vallelix.ui.models.NewsTileUiModel
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.delegates.messageactions.NavigateTo
import com.vallelix.viewmodel.rx.OneShot

import kotlin.Unit

/**
 * Every construction, copy() included, makes a new UiStateWithIdDelegate, so UiStateWithId members
 * come from that fresh delegate.
 */
data class NewsItemState(
    val isLoading: Boolean,
    val isError: Boolean,
    val newsItem: NewsTileUiModel?,
    val attachmentNameToMimeTypeMap: Map<String, String>,
    val error: OneShot<Throwable>,
    val toast: OneShot<String>,
    val askForStoragePermission: OneShot<Unit>,
    val navigateTo: OneShot<NavigateTo>,
    val showAuthorContainer: Boolean,
) : UiStateWithId by UiStateWithIdDelegate()
