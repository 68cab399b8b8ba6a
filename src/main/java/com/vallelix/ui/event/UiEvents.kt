package com.vallelix.ui.event

/**
 * Marker for the one-time events a ViewModel sends to its UI (see [Event]).
 */
interface UiEvents
