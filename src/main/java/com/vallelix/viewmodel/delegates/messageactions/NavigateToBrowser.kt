/*
 * A navigation target holding only the URL to open in a browser.
 */
package com.vallelix.viewmodel.delegates.messageactions

data class NavigateToBrowser(val url: String) : NavigateTo
