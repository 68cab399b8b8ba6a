/*
 * Marker type with no members; Navigation results can carry any implementation.
 */
package com.vallelix.viewmodel.delegates.messageactions

interface NavigateTo
