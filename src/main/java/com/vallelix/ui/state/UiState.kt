/*
 * Marker interface for screen states; it declares no members.
 */
package com.vallelix.ui.state

interface UiState
