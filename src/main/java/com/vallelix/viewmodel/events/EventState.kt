/*
 * Holds an immutable snapshot of event screen state: flags, an optional event tile, attachment
 * MIME types keyed by name, and OneShot-wrapped effects.
 */
package com.vallelix.viewmodel.events

import com.vallelix.ui.models.EventTileUiModel
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.delegates.messageactions.NavigateTo
import com.vallelix.viewmodel.rx.OneShot

/**
 * Every constructor call, copy() included, creates a fresh UiStateWithIdDelegate.
 */
data class EventState(
    val isLoading: Boolean,
    val isError: Boolean,
    val event: EventTileUiModel?,
    val attachmentNameToMimeTypeMap: Map<String, String>,
    val error: OneShot<Throwable>,
    val toast: OneShot<String>,
    val askForStoragePermission: OneShot<Unit>,
    val navigateTo: OneShot<NavigateTo>,
) : UiStateWithId by UiStateWithIdDelegate()
